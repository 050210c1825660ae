package mu.cluster.app.data.db.entity

import androidx.compose.ui.graphics.Color
import app.report.Palette
import java.time.Instant
import mu.cluster.app.R
import java.time.LocalDate
import java.time.ZoneId

/**
 * Where an event stands in its schedule: NOW while in session, TODAY when it opens later today,
 * CLOSED once finished, NONE otherwise.
 */
enum class EventScheduleType(
    /** Text of the schedule pill (EventScheduleLabel); NONE has none and shows no pill. */
    val textResId: Int?,
    /** Colour of the pill: orange for later today, red while in session, grey once closed. */
    val backgroundColor: Color?,
) {
    NONE(null, null),
    TODAY(R.string.event_schedule_today, Palette.Orange),
    NOW(R.string.event_schedule_now, Palette.Red),
    CLOSED(R.string.event_schedule_closed, Palette.Gray500);

    companion object {
        /**
         * [openDatetime] and [closeDatetime] are epoch seconds. The status decides when known, as in
         * PickupContent; without a status the times are compared with the current time.
         */
        fun get(openDatetime: Long?, closeDatetime: Long?, eventStatus: EventStatus?): EventScheduleType {
            // The current time is read once, so every comparison below uses the same instant.
            val now = Instant.now().epochSecond
            return when (eventStatus) {
                EventStatus.InSession -> NOW
                EventStatus.Finished -> CLOSED
                // Before opening, the schedule only tells TODAY or NONE; an open time earlier
                // today still gives TODAY.
                EventStatus.InPreparation -> if (isToday(openDatetime)) TODAY else NONE
                null -> when {
                    // Without a status or an open time, nothing can be told.
                    openDatetime == null -> NONE
                    // Close is checked before open, so an event whose two times have both passed
                    // reads CLOSED. Example: open 100, close 200, now 250 gives CLOSED; now 150
                    // gives NOW.
                    closeDatetime != null && now >= closeDatetime -> CLOSED
                    now >= openDatetime -> NOW
                    isToday(openDatetime) -> TODAY
                    else -> NONE
                }
            }
        }

        private fun isToday(epochSecond: Long?): Boolean {
            if (epochSecond == null) return false
            // Today is judged in the device's zone, so one event can be TODAY on one device and
            // NONE on another.
            val zone = ZoneId.systemDefault()
            return Instant.ofEpochSecond(epochSecond).atZone(zone).toLocalDate() == LocalDate.now(zone)
        }
    }

}
