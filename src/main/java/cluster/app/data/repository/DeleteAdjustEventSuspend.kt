/*
 * Deletes the adjust event entity given at construction, through the repository's DAO, each time
 * it is invoked.
 */
package cluster.app.data.repository

import mu.cluster.app.data.db.entity.SubProcessAdjustEventEntity

internal class DeleteAdjustEventSuspend(
    private val repository: SubProcessAdjustEventRepository,
    private val entity: SubProcessAdjustEventEntity
) {
    suspend operator fun invoke() {
        repository.dao.deleteEvent(entity)
    }
}
