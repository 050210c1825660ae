/*
 * Flattens a LantaDexResponse into a WorldEntity of plain values: times become epoch seconds,
 * enum-like types become their value strings, and the creator is mapped through
 * UserEntity.fromResponse.
 */
package mu.cluster.app.data.db.entity

import mu.cluster.api.models.LantaDexResponse

/**
 * Time fields hold epoch seconds; venuePublishedAt is nullable, but fromLantaDex stores 0 when the
 * response has no publish time.
 */
data class WorldEntity(
    val worldRoomSetId: String,
    val name: String,
    val description: String? = null,
    val webUrl: String? = null,
    val thumbnailUrl: String,
    val originalImageUrl: String,
    val privacyType: String,
    val sdkType: String,
    val sdkVersion: String,
    val venueSize: Long,
    val venueCreatedAt: Long,
    val venueUpdatedAt: Long,
    val venuePublishedAt: Long? = null,
    val canEntry: Boolean,
    val isLiked: Boolean,
    val likeCount: Long,
    val playCount: Long,
    val eventEntryCount: Long,
    val isAllowedEvent: Boolean,
    val isBetaEnabled: Boolean,
    val creator: UserEntity,
) {

    companion object {
        /**
         * Copies each field from the one of the same name, except id, which becomes
         * worldRoomSetId, and allowEvent and betaEnabled, which fill isAllowedEvent and
         * isBetaEnabled; description and webUrl pass through even when null.
         */
        fun fromLantaDex(detail: LantaDexResponse) = with(detail) {
            WorldEntity(
                worldRoomSetId = id,
                name = name,
                description = description,
                webUrl = webUrl,
                thumbnailUrl = thumbnailUrl,
                originalImageUrl = originalImageUrl,
                privacyType = privacyType.value,
                sdkType = sdkType.value,
                sdkVersion = sdkVersion,
                venueSize = venueSize,
                venueCreatedAt = venueCreatedAt.toEpochSecond(),
                venueUpdatedAt = venueUpdatedAt.toEpochSecond(),
                venuePublishedAt = venuePublishedAt?.toEpochSecond() ?: 0,
                canEntry = canEntry,
                isLiked = isLiked,
                likeCount = likeCount,
                playCount = playCount,
                eventEntryCount = eventEntryCount,
                isAllowedEvent = allowEvent,
                isBetaEnabled = betaEnabled,
                creator = UserEntity.fromResponse(creator),
            )
        }
    }
}
