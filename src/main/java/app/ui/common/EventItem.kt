package app.ui.common

import java.time.OffsetDateTime
import mu.cluster.app.data.db.entity.EventScheduleType

/**
 * One event of a user's event list: the card shows its date, image, schedule label and title.
 */
data class EventItem(
    val worldRoomSetId: String,
    val title: String,
    val imageUrl: String,
    val fromAt: OffsetDateTime,
    val scheduleType: EventScheduleType,
) {
    /** The paging key. */
    val id: String get() = worldRoomSetId

    /**
     * The event's start time, shown as the card date.
     */
    val date: OffsetDateTime get() = fromAt

    /**
     * The card title is the event title, unchanged.
     */
    val caption: String get() = title
}
