/*
 * Draws the ticket's displayName through WeightedText, imported as weightedText, with horizontal
 * padding of 16 dp, a size of 14 sp, the EventColors.Title colour and the ticket's isCertified
 * flag.
 */
package app.myworld.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.report.EventColors
import app.report.WeightedText as weightedText
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.BoxScope as k_2
import kotlin.jvm.internal.Lambda
import mu.cluster.app.ui.selrotor.TicketingTarget

internal class TitleTextLambda(val ticket: TicketingTarget) {
    @Composable
    operator fun invoke(scope: k_2, composer: Composer = currentComposer, changed: Int = 0) {
        // Skip when nothing changed since the last composition
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Unlike the date and time labels, this reads displayName and isCertified straight off
            // TicketingTarget with no cast, so it takes any subtype; maxLines is set to 1.
            weightedText(
                Modifier.padding(horizontal = 16.dp),
                ticket.displayName,
                14.sp,
                color = EventColors.Title,
                isCertified = ticket.isCertified,
                maxLines = 1,
            )
        }
    }
}
