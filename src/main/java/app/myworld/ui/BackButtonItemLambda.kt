/*
 * Shows a back button as one lazy-list item: inside ConstrainedContent it builds a
 * BackButtonLambda from the same ticket and onClick, whose label depends on the ticket's subtype.
 */
package app.myworld.ui

import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.report.ConstrainedContent
import kotlin.jvm.internal.Lambda
import mu.cluster.app.ui.selrotor.TicketingTarget

internal class BackButtonItemLambda(val ticket: TicketingTarget, val onClick: () -> Unit) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        composer: Composer = currentComposer,
        changed: Int = 0,
    ) {
        // Skip when nothing changed since the last composition
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Both fields pass through unchanged; with the default changed of 0 the inner call
            // does not skip.
            ConstrainedContent { BackButtonLambda(ticket, onClick)(this) }
        }
    }
}
