/*
 * Turns stored Home pickup entities into one of three display types: World, Event or ExternalLink.
 * fromEntity picks the type from the entity's contentType and reads the matching nested content,
 * which must not be null. Event converts stored epoch seconds into times in the system zone. It
 * also derives a schedule label from eventStatus and the current date on every read.
 */
package mu.cluster.app.model

import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId

import mu.cluster.app.data.db.entity.EventScheduleType
import mu.cluster.app.data.db.entity.EventStatus
import mu.cluster.app.data.db.entity.PickupContentEntity
import mu.cluster.app.data.db.entity.PickupContentType

/**
 * アプリのHome画面のPickupデータ。
 */
sealed class PickupContent {

    /**
     * Space Content 情報。
     */
    class World(
        /**
         * Deeplink URL。
         */
        val deeplink: String,
        /**
         * サムネイルURL。
         */
        val thumbnailUrl: String,
        /**
         * タイトル|
         */
        val title: String,
        /**
         * Userの名前。
         */
        val userDisplayName: String,
        /**
         * Userのアイコン。
         */
        val userProfileIconUrl: String,
        /**
         * 審査済みUserか否か。
         */
        val isCertifiedUser: Boolean,
    ) : PickupContent()

    /**
     * Event Content 情報。
     */
    class Event(
        /**
         * Deeplink URL。
         */
        val deeplink: String,
        /**
         * イベント開始日時。
         */
        val openDateTime: OffsetDateTime,
        /**
         * イベント終了日時。
         */
        val closeDatetime: OffsetDateTime,
        /**
         * サムネイルURL。
         */
        val thumbnailUrl: String,
        /**
         * タイトル|
         */
        val title: String,
        /**
         * Userの名前。
         */
        val userDisplayName: String,
        /**
         * Userのアイコン。
         */
        val userProfileIconUrl: String,
        /**
         * 審査済みUserか否か。
         */
        val isCertifiedUser: Boolean,
        /**
         * Eventのステータス。
         */
        val eventStatus: EventStatus,
    ) : PickupContent() {
        /**
         * Compares year, month and day as written in each value's own offset, not as instants, so
         * the result is only meaningful when both values use the same zone. fromEntity and
         * OffsetDateTime.now() both use the system default zone.
         */
        private fun isEventToday(
            now: OffsetDateTime
        ): Boolean {
            return now.year == this.openDateTime.year
                    && now.month == this.openDateTime.month
                    && now.dayOfMonth == this.openDateTime.dayOfMonth
        }

        /**
         * Recomputed from the clock on every read, so the same Event can change from NONE to TODAY
         * once midnight passes. For InPreparation, an event opening at 21:00 today read at 09:00
         * gives TODAY, while one opening tomorrow gives NONE. InSession and Finished ignore the
         * date entirely.
         */
        val eventScheduleType: EventScheduleType
            get() {
                val now = OffsetDateTime.now()
                // This when is an expression with no else branch, so the compiler requires a case
                // for every EventStatus. A new status will not build until it is mapped here.
                return when (this.eventStatus) {
                    EventStatus.InPreparation -> if (isEventToday(now)) {
                        EventScheduleType.TODAY
                    } else {
                        EventScheduleType.NONE
                    }
                    EventStatus.InSession -> EventScheduleType.NOW
                    EventStatus.Finished -> EventScheduleType.CLOSED
                }
            }
    }

    /**
     * 外部リンクInfo情報。
     */
    class ExternalLink(
        /**
         * 遷移用Deeplink URL。
         */
        val deeplink: String,
        /**
         * サムネイルURL。
         */
        val thumbnailUrl: String,
        /**
         * タイトル|
         */
        val title: String,
    ) : PickupContent()

    companion object {
        fun fromEntity(entity: PickupContentEntity): PickupContent {
            // Exhaustive over PickupContentType without else, so each new content type needs its
            // own mapping branch.
            return when (entity.contentType) {
                PickupContentType.EVENT -> {
                    // checkNotNull throws IllegalStateException when an EVENT row lacks its event
                    // payload. A mismatch between contentType and payload therefore fails at once
                    // instead of producing a half-filled item.
                    val eventEntity = checkNotNull(entity.eventContent)
                    Event(
                        deeplink = eventEntity.deepLink,
                        openDateTime = OffsetDateTime.ofInstant(
                            Instant.ofEpochSecond(eventEntity.openDatetime.toLong()),
                            ZoneId.systemDefault()
                        ),
                        closeDatetime = OffsetDateTime.ofInstant(
                            Instant.ofEpochSecond(eventEntity.closeDatetime.toLong()),
                            ZoneId.systemDefault()
                        ),
                        thumbnailUrl = eventEntity.thumbnailUrl,
                        title = eventEntity.title,
                        userDisplayName = eventEntity.user.displayName ?: "",
                        userProfileIconUrl = eventEntity.user.photoUrl ?: "",
                        isCertifiedUser = eventEntity.user.isCertified,
                        eventStatus = eventEntity.eventStatus,
                    )
                }
                PickupContentType.WORLD -> {
                    val crowdSpaceEntity = checkNotNull(entity.worldContent)
                    World(
                        deeplink = crowdSpaceEntity.deepLink,
                        thumbnailUrl = crowdSpaceEntity.thumbnailUrl,
                        title = crowdSpaceEntity.title,
                        userDisplayName = crowdSpaceEntity.user.displayName ?: "",
                        userProfileIconUrl = crowdSpaceEntity.user.photoUrl ?: "",
                        isCertifiedUser = crowdSpaceEntity.user.isCertified,
                    )
                }
                // WEB_LINK and DEEPLINK both become ExternalLink. Here the web URL is stored in
                // the deeplink field, so consumers cannot tell the two sources apart by type.
                PickupContentType.WEB_LINK -> {
                    val webLinkEntity = checkNotNull(entity.webLinkContent)
                    ExternalLink(
                        deeplink = webLinkEntity.webUrl,
                        thumbnailUrl = webLinkEntity.thumbnailUrl,
                        title = webLinkEntity.title,
                    )
                }
                PickupContentType.DEEPLINK -> {
                    val deeplinkContentEntity = checkNotNull(entity.deeplinkContent)
                    ExternalLink(
                        deeplink = deeplinkContentEntity.deepLink,
                        thumbnailUrl = deeplinkContentEntity.thumbnailUrl,
                        title = deeplinkContentEntity.title,
                    )
                }
            }
        }
    }

}
