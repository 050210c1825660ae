package app.myworld.ui

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.BoxScope as k_2
import kotlin.jvm.internal.Lambda
import mu.cluster.app.ui.selrotor.TicketingTarget

/**
 * Content that shows the ticket thumbnail through TicketImage.
 */
internal class ValueLabelLambda(val ticket: TicketingTarget) :
    Lambda<Unit>(3), Function3<k_2, Composer, Int, Unit> {
    override fun invoke(scope: k_2, composer: Composer, changed: Int) {
        // Skip when nothing changed since the last composition
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            TicketImage(0, composer, ticket.thumbnailUrl)
        }
    }

}
