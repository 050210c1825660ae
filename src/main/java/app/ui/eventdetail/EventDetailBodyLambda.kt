package app.ui.eventdetail

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import mu.cluster.app.ui.eventdetail.EventDetail

class EventDetailBodyLambda(
    private val state: EventDetail,
) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(
        p0: BoxScope,
        p1: Composer,
        p2: Int
    ) {
        // When nothing changed and the composer can skip, the header group is left as it was.
        if (p2 and 81 == 16 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            // Only the schedule type, name and open time of the state reach the header, with 16dp
            // of side padding.
            EventScheduleHeader(
                modifier = Modifier.padding(horizontal = 16.dp),
                eventType = state.eventScheduleType,
                eventName = state.eventName,
                eventTimeInstant = state.openDateTime,
                composer = p1,
                changed = 4102,
                defaultChanged = 0,
            )
        }
    }
}
