package app.myworld.ui

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.BoxScope as k_2
import kotlin.jvm.internal.Lambda
import mu.cluster.app.R
import mu.cluster.app.ui.selrotor.TicketingTarget

/**
 * Content for the back button, whose label depends on the ticket type.
 */
internal class BackButtonLambda(val ticket: TicketingTarget, val onClick: () -> Unit) : Lambda<Unit>(3),
    Function3<k_2, Composer, Int, Unit> {

    override fun invoke(scope: k_2, composer: Composer, changed: Int) {
        // Skip when nothing changed since the last composition
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Event tickets get the event-detail label; every other type falls back to the generic
            // label.
            val title = b1.d_2.Q(
                if (ticket is TicketingTarget.EventTarget) R.string.back_to_event_detail
                else R.string.back_to_detail, composer
            )
            // A flag of 0 means every argument is treated as uncertain.
            LabeledButton(text = title, onClick = onClick, composer = composer, 0)
        }
    }
}
