/*
 * Shows a ScheduleItem from an Event ticket's schedule type and its opening date and time
 * formatted with "HH:mm~".
 */
package app.myworld.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.util.DateFormatter
import androidx.compose.foundation.layout.BoxScope as k_2
import kotlin.jvm.internal.Lambda
import mu.cluster.app.ui.selrotor.TicketingTarget

internal class TimeLabelLambda(val ticket: TicketingTarget) {

    @Composable
    operator fun invoke(scope: k_2, composer: Composer = currentComposer, changed: Int = 0) {
        // Skip when nothing changed since the last composition
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Once the as cast succeeds, ticket is smart-cast to Event, which is why the second
            // argument reads eventOpenDateTime without a cast; a non-Event ticket throws before
            // either argument is used.
            ScheduleItem(
                (ticket as TicketingTarget.Event).eventScheduleType,
                DateFormatter.format("HH:mm~",ticket.eventOpenDateTime)
            )
        }
    }
}
