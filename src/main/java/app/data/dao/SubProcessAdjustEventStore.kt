/*
 * Declares storing, removing and listing of sub-process adjust event records, one event at a time,
 * with no sync or flow.
 */
package app.data.dao

import mu.cluster.app.data.db.entity.SubProcessAdjustEventEntity

abstract class SubProcessAdjustEventStore {

    // Insert
    abstract suspend fun insertEvent(event: SubProcessAdjustEventEntity)

    // Delete
    abstract suspend fun deleteEvent(event: SubProcessAdjustEventEntity)

    // Queries
    abstract suspend fun getAllEvents(): List<SubProcessAdjustEventEntity>
}
