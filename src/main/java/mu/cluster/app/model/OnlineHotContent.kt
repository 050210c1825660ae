/*
 * Builds the OnlineHotContent display model from either a stored database entity (fromEntity) or a
 * live API response (mapFromLiveActivityHotContent). Both paths fill the shared fields the same
 * way, then branch on the source content type to build a Space or Event variant. The detail block
 * for that type must be present. Each caller passes the reference time used to decide whether an
 * event is open.
 */
package mu.cluster.app.model

import app.ui.common.DisplayState
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import mu.cluster.api.models.LiveActivityHotContent
import mu.cluster.api.models.LiveActivityHotContentEvent
import mu.cluster.api.models.LiveActivityHotContentSpace
import mu.cluster.app.data.db.entity.BetaFeatureType
import mu.cluster.app.data.db.entity.OnlineHotContentEntity

/**
 * A single hot-content entry; onlineHotContentType carries the space-specific or event-specific
 * data, and userNumber holds either a count or the omitted state.
 */
data class OnlineHotContent(
    val thumbnailUrl: String,
    val playerPhotoUrls: List<String>,
    val title: String,
    val isUserCertified: Boolean,
    val userNumber: DisplayState,
    val onlineHotContentType: OnlineHotContentType,
    val isTicketing: Boolean,
) {

    companion object {
        /**
         * True only strictly between open and close: with open 10:00 and close 12:00, a
         * refreshedAt of exactly 10:00 or 12:00 gives false, while 11:00 gives true.
         */
        private fun LiveActivityHotContentEvent.isOpening(refreshedAt: OffsetDateTime): Boolean {
            return openDatetime.isBefore(refreshedAt) && closeDatetime.isAfter(refreshedAt)
        }

        /**
         * isOpening is not stored in the entity; it is computed here against nowTime, so the same
         * row can map to an open or a closed event depending on the time passed in.
         */
        fun fromEntity(
            onlineHotContentEntity: OnlineHotContentEntity,
            nowTime: OffsetDateTime,
        ): OnlineHotContent {
            // A null playerCount maps to OmittedState instead of a DisplayNumber; the same rule
            // applies in mapFromLiveActivityHotContent.
            return OnlineHotContent(
                title = onlineHotContentEntity.title,
                thumbnailUrl = onlineHotContentEntity.thumbnailUrl,
                playerPhotoUrls = onlineHotContentEntity.playerPhotoUrls.urls,
                isUserCertified = onlineHotContentEntity.owner.isCertified,
                userNumber = onlineHotContentEntity.playerCount?.toLong()?.let { DisplayState.DisplayNumber(it) }
                    ?: DisplayState.OmittedState,
                isTicketing = onlineHotContentEntity.isTicketing,
                onlineHotContentType = when (onlineHotContentEntity.contentType) {
                    // The when covers every entity enum value with no else branch, so adding a
                    // content type there stops compilation until it is mapped here.
                    mu.cluster.app.data.db.entity.OnlineHotContentType.SPACE -> {
                        // A SPACE row without spaceInfo throws IllegalStateException instead of
                        // producing a partial entry.
                        val spaceInfo = checkNotNull(onlineHotContentEntity.spaceInfo)
                        OnlineHotContentType.Space(
                            worldRoomSetId = spaceInfo.worldRoomSetId,
                            roomId = spaceInfo.roomId,
                            tagList = spaceInfo.tags.tags,
                            isBeta = onlineHotContentEntity.betaFeature == BetaFeatureType.BETA,
                            roomServerType = when (spaceInfo.roomServerType) {
                                // Each entity server type maps one-to-one to the model enum of the
                                // same name.
                                mu.cluster.app.data.db.entity.RoomServerType.PUBLIC -> RoomServerType.PUBLIC
                                mu.cluster.app.data.db.entity.RoomServerType.PARTY -> RoomServerType.PARTY
                                mu.cluster.app.data.db.entity.RoomServerType.PRIVATE -> RoomServerType.PRIVATE
                            }
                        )
                    }
                    mu.cluster.app.data.db.entity.OnlineHotContentType.EVENT -> {
                        // An EVENT row without eventInfo throws IllegalStateException.
                        val eventInfo = checkNotNull(onlineHotContentEntity.eventInfo)
                        // Stored times are epoch seconds, placed at the system default zone
                        // offset. Only the offset is chosen here, not the instant, so the
                        // open/closed test below does not depend on the zone.
                        val openDatetime = OffsetDateTime.ofInstant(Instant.ofEpochSecond(eventInfo.openDatetime), ZoneId.systemDefault())
                        val closeDatetime = OffsetDateTime.ofInstant(Instant.ofEpochSecond(eventInfo.closeDatetime), ZoneId.systemDefault())
                        // This uses the same strict open/close test as isOpening, applied to the
                        // converted times. A missing owner photo or display name becomes an empty
                        // string.
                        OnlineHotContentType.Event(
                            worldRoomSetId = eventInfo.worldRoomSetId,
                            ownerUserProfileIconUrl = onlineHotContentEntity.owner.photoUrl ?: "",
                            eventOwnerName = onlineHotContentEntity.owner.displayName ?: "",
                            isOpening = openDatetime.isBefore(nowTime) && closeDatetime.isAfter(nowTime),
                            openDateTime = openDatetime
                        )
                    }
                }
            )
        }

        /**
         * isOpening is fixed at refreshedAt when the entry is built, and nothing in this class
         * recomputes it later.
         */
        fun mapFromLiveActivityHotContent(
            liveActivityHotContent: LiveActivityHotContent,
            refreshedAt: OffsetDateTime
        ): OnlineHotContent {
            return OnlineHotContent(
                title = liveActivityHotContent.title,
                thumbnailUrl = liveActivityHotContent.thumbnailUrl,
                playerPhotoUrls = liveActivityHotContent.playerPhotoUrls,
                isUserCertified = liveActivityHotContent.owner.isCertified,
                userNumber = liveActivityHotContent.playerCount?.toLong()?.let { DisplayState.DisplayNumber(it) }
                    ?: DisplayState.OmittedState,
                isTicketing = liveActivityHotContent.isTicketing,
                onlineHotContentType = when (liveActivityHotContent.contentType) {
                    LiveActivityHotContent.ContentType.SPACE -> {
                        // A SPACE response without spaceInfo throws IllegalStateException.
                        val spaceInfo = checkNotNull(liveActivityHotContent.spaceInfo)
                        OnlineHotContentType.Space(
                            worldRoomSetId = spaceInfo.worldRoomSetId,
                            roomId = spaceInfo.roomId,
                            tagList = spaceInfo.tags,
                            isBeta = liveActivityHotContent.betaFeature == LiveActivityHotContent.BetaFeature.BETA,
                            roomServerType = when (spaceInfo.roomServerType) {
                                LiveActivityHotContentSpace.RoomServerType.PUBLIC -> RoomServerType.PUBLIC
                                LiveActivityHotContentSpace.RoomServerType.PARTY -> RoomServerType.PARTY
                                LiveActivityHotContentSpace.RoomServerType.PRIVATE -> RoomServerType.PRIVATE
                            }
                        )
                    }
                    LiveActivityHotContent.ContentType.EVENT -> {
                        // An EVENT response without eventInfo throws IllegalStateException.
                        val eventInfo = checkNotNull(liveActivityHotContent.eventInfo)
                        OnlineHotContentType.Event(
                            worldRoomSetId = eventInfo.worldRoomSetId,
                            ownerUserProfileIconUrl = liveActivityHotContent.owner.photoUrl ?: "",
                            eventOwnerName = liveActivityHotContent.owner.displayName ?: "",
                            openDateTime = checkNotNull(eventInfo.openDatetime),
                            isOpening = eventInfo.isOpening(refreshedAt)
                        )
                    }
                }
            )
        }
    }
}
