/*
 * Shows a SectionTitle whose text is the event's opening date and time, formatted by DateFormatter
 * with the pattern "MM.dd E".
 */
package app.myworld.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.util.DateFormatter
import androidx.compose.foundation.layout.BoxScope as k_2
import kotlin.jvm.internal.Lambda
import mu.cluster.app.ui.selrotor.TicketingTarget

internal class DatePatternLambda(val ticket: TicketingTarget) {
    @Composable
    operator fun invoke(scope: k_2, composer: Composer = currentComposer, changed: Int = 0) {
        // Skip when nothing changed since the last composition
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The as cast throws ClassCastException unless ticket is a TicketingTarget.Event, so
            // callers must pass only Event tickets.
            SectionTitle(
                DateFormatter.format(
                    "MM.dd E",
                    (ticket as TicketingTarget.Event).eventOpenDateTime
                )
            )
        }
    }
}
