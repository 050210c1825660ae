/*
 * Models the two kinds of watch-list rows, each exposing an id, thumbnail, cancel-button text
 * resource and clickability. Event rows add a schedule type derived from their status and opening
 * time. World rows take their clickability from a constructor flag.
 */
package mu.cluster.app.ui.zalnobex

import app.ui.common.PlayStats
import java.time.OffsetDateTime
import java.util.UUID
import mu.cluster.api.models.User
import mu.cluster.api.models.WatchEvent
import mu.cluster.app.R
import mu.cluster.app.data.db.entity.EventScheduleType

sealed interface WatchListItem {
    val wrsId: String
    val thumbnailUrl: String
    val cancelTextSourceId: Int
    val isClickable: Boolean

    /**
     * The cancel text defaults to the event string resource, and callers may pass another resource
     * id.
     */
    data class EventWatch2(
        override val wrsId: String,
        val title: String,
        override val thumbnailUrl: String,
        override val cancelTextSourceId: Int = R.string.event_like_cancel_button,
        val eventStatus: WatchEvent.EventStatus,
        val openDatetime: OffsetDateTime,
        val user: User,
        val uuid: UUID
    ) : WatchListItem {

        init {
            // Reads the user's display name once on construction.
            user.displayName
        }

        /**
         * IN_PREPARATION gives TODAY only when the year, month and day fields of now and
         * openDatetime match. Each is read in its own offset without conversion, so an opening at
         * 10:00 today gives TODAY and one tomorrow gives NONE.
         */
        fun getScheduleType(): EventScheduleType = when (eventStatus) {
            WatchEvent.EventStatus.IN_PREPARATION -> {
                val now = OffsetDateTime.now()
                when {
                    now.year == openDatetime.year &&
                            now.month == openDatetime.month &&
                            now.dayOfMonth == openDatetime.dayOfMonth -> EventScheduleType.TODAY
                    else -> EventScheduleType.NONE
                }
            }
            WatchEvent.EventStatus.IN_SESSION -> EventScheduleType.NOW
            WatchEvent.EventStatus.FINISHED -> EventScheduleType.CLOSED
        }

        /**
         * Event rows are always clickable, whatever their status.
         */
        override val isClickable: Boolean = true
    }
    data class WorldLike(
        override val wrsId: String,
        val title: String,
        override val thumbnailUrl: String,
        val clickable: Boolean,
        override val cancelTextSourceId: Int = R.string.world_like_cancel_button,
        val index: Int,
        val user: User?,
        val worldStatsSummary: PlayStats.Summary
    ) : WatchListItem {
        /**
         * Read from the clickable flag on each access, so a copy with another flag changes it.
         */
        override val isClickable: Boolean
            get() = clickable
    }
}
