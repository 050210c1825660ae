/*
 * Composable callable that draws the event's schedule header from the shared EventDetail state:
 * schedule type, title and open time, with 16dp horizontal padding. It receives a BoxScope but
 * does not use it.
 */
package app.ui.eventdetail

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import mu.cluster.app.ui.eventdetail.EventDetail

class EventDetailBodyLambda(
    private val state: EventDetail,
) {
    @Composable
    operator fun invoke(
        p0: BoxScope,
        p1: Composer = currentComposer,
        p2: Int = 0
    ) {
        // The skip test compares (p2 and 81) with 16. With the default flag 0 the result is 0, not
        // 16, so the header is always emitted.
        if (p2 and 81 == 16 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            EventScheduleHeader(
                modifier = Modifier.padding(horizontal = 16.dp),
                eventScheduleType = state.eventScheduleType,
                eventTitle = state.name,
                openDateTime = state.openDateTime,
            )
        }
    }
}
