package app.myworld.ui

import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.report.ConstrainedContent
import kotlin.jvm.internal.Lambda
import mu.cluster.app.ui.selrotor.TicketingTarget

/**
 * Lazy list item that wraps the time cell in a portrait-width box.
 */
internal class TimeItemLambda(val ticket: TicketingTarget) : Lambda<Unit>(3) , Function3<LazyItemScope, Composer, Int, Unit>{

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skip when nothing changed since the last composition
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The key must stay constant across recompositions so the slot is reused.
            ConstrainedContent.PortraitWidthSizeBox(composableLambda(composer, 1046508910, true, TimeLabelLambda(ticket)),composer, 6)
        }
    }
}
