/*
 * Records one world's place in a ranking, tagged with the segment and period the caller passes in,
 * and keeps only the world summary from the response.
 */
package mu.cluster.app.data.db.entity

import mu.cluster.api.models.WorldRankingWorldType

data class WorldRankingEntity(
    val id: Int = 0,
    val segmentType: WorldRankingSegmentType,
    val periodType: WorldRankingPeriodType,
    val targetWorld: WorldSummaryEntity
) {
    companion object {
        fun fromResponse(
            segmentType: WorldRankingSegmentType,
            periodType: WorldRankingPeriodType,
            response: WorldRankingWorldType
        ): WorldRankingEntity {
            // Only the response's summary is mapped, and id stays at its default of 0.
            return WorldRankingEntity(
                segmentType = segmentType,
                periodType = periodType,
                targetWorld = WorldSummaryEntity.fromResponse(response.summary)
            )
        }
    }
}
