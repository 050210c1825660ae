/*
 * Draws a LabeledButton that runs onClick, with a label picked from string resources by the
 * ticket's subtype.
 */
package app.myworld.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.BoxScope as k_2
import kotlin.jvm.internal.Lambda
import mu.cluster.app.R
import mu.cluster.app.ui.selrotor.TicketingTarget

internal class BackButtonLambda(val ticket: TicketingTarget, val onClick: () -> Unit) {

    @Composable
    operator fun invoke(scope: k_2, composer: Composer = currentComposer, changed: Int = 0) {
        // Skip when nothing changed since the last composition
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The label comes from stringResource, so it follows the current locale: an Event
            // ticket gets back_to_event_detail, any other TicketingTarget gets back_to_detail.
            val title = stringResource(
                if (ticket is TicketingTarget.Event) R.string.back_to_event_detail
                else R.string.back_to_detail
            )
            LabeledButton(text = title, onClick = onClick)
        }
    }
}
