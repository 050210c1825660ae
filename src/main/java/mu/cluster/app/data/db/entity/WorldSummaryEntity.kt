/*
 * Copies a WorldSummaryType API response into an app-side world summary and converts its creator
 * through UserEntity.fromResponse.
 */
package mu.cluster.app.data.db.entity

import mu.cluster.api.models.WorldSummaryType

data class WorldSummaryEntity(
    val worldRoomSetId: String,
    val name: String,
    val thumbnailUrl: String,
    val likeCount: Long,
    val playCount: Long,
    val eventEntryCount: Long,
    val isBetaEnabled: Boolean,
    val creator: UserEntity,
) {
    companion object {
        /**
         * Arguments are positional, so they must follow the constructor order; id becomes
         * worldRoomSetId and betaEnabled becomes isBetaEnabled.
         */
        fun fromResponse(response: WorldSummaryType) = WorldSummaryEntity(
            response.id,
            response.name,
            response.thumbnailUrl,
            response.likeCount,
            response.playCount,
            response.eventEntryCount,
            response.betaEnabled,
            UserEntity.fromResponse(response.creator)
        )
    }
}
