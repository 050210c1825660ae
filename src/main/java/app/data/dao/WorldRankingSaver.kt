/*
 * Declares storage for world ranking entities: a bulk insert, a delete of all rankings, and
 * lookups filtered by segment and period. sync replaces every stored ranking with the given list,
 * deleting before inserting, whatever segment or period the items carry.
 */
package app.data.dao

import kotlinx.coroutines.flow.Flow
import mu.cluster.app.data.db.entity.WorldRankingEntity
import mu.cluster.app.data.db.entity.WorldRankingPeriodType
import mu.cluster.app.data.db.entity.WorldRankingSegmentType

abstract class WorldRankingSaver {

    // Insert operations
    abstract suspend fun insertAll(vararg saver: WorldRankingEntity)

    // Delete operations
    abstract suspend fun deleteRankings()

    // Queries
    abstract suspend fun fetchRankings(segment: WorldRankingSegmentType, period: WorldRankingPeriodType)
    abstract fun observeRankings(segment: WorldRankingSegmentType, period: WorldRankingPeriodType, limit: Int): Flow<List<WorldRankingEntity>>
    abstract fun queryRankings(segment: WorldRankingSegmentType, period: WorldRankingPeriodType): WorldRankingRowMapper

    // Combined update (suspend function)
    open suspend fun sync(items: List<WorldRankingEntity>) = doSync(this, items)

    companion object {
        /** Body of sync; the implementation calls it inside its transaction. */
        @JvmStatic
        suspend fun doSync(saver: WorldRankingSaver, items: List<WorldRankingEntity>) = with(saver) {
        // Every ranking is cleared, not only the segments and periods present in items, so a
        // partial list drops all the others.
        deleteRankings()
        insertAll(*items.toTypedArray())
    }
    }
}
