package app.ui.common

import java.time.OffsetDateTime
import mu.cluster.app.data.db.entity.EventScheduleType

/**
 * One event in a user's hosted-events list (profile event tab): the paging source builds it from
 * an event summary, the card reads it back as id / caption / date.
 */
data class EventItem(
    val worldRoomSetId: String,
    val title: String,
    val imageUrl: String,
    val fromAt: OffsetDateTime,
    val scheduleType: EventScheduleType,
) {
    /** Stable list key and navigation target: the event's world room set id. */
    val id: String get() = worldRoomSetId

    /** Text under the thumbnail: the event title. */
    val caption: String get() = title

    /** Open date-time shown as date and time on the card. */
    val date: OffsetDateTime get() = fromAt
}
