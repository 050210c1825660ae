/*
 * Reports entry into a room by posting an ENTRY_FROM_OUTROOM event to the PanamaTracker, carrying
 * the origin point's value and the room's wrsId.
 */
package app.analytics2

import app.analytics.AnalyticsEvent
import app.analytics.PanamaRoomEntry
import app.data.panama.PanamaTracker

class RoomEntryTracker(
    private val panamaTracker: PanamaTracker,
) {
    fun trackRoomEntry(wrsId: String, roomEntryOriginPoint: Destination) {
        // Result unused
        roomEntryOriginPoint.toString()
        // The origin point's value is sent as the entry's source.
        val from = roomEntryOriginPoint.value

        panamaTracker.postEvent(
            AnalyticsEvent.newBuilder()
                .setEventType(AnalyticsEvent.EventType.ENTRY_FROM_OUTROOM)
                .setEntryFromOutroom(
                    PanamaRoomEntry.newBuilder().setFrom(from).setWrsId(wrsId).build(),
                ),
        )
    }
}
