package app.myworld.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.report.EventColors
import app.report.weightedText
import androidx.compose.foundation.layout.BoxScope as k_2
import kotlin.jvm.internal.Lambda
import mu.cluster.app.ui.selrotor.TicketingTarget

/**
 * Content for the title row, showing the display name with the certified flag passed through.
 */
internal class TitleTextLambda(val ticket: TicketingTarget) : Lambda<Unit>(3),
    Function3<k_2, Composer, Int, Unit> {
    override fun invoke(scope: k_2, composer: Composer, changed: Int) {
        // Skip when nothing changed since the last composition
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The last two integers are packed change and default flags that must match the
            // argument order of weightedText.
            weightedText(
                androidx.compose.foundation.layout.f_2.h(Modifier, 16.0f, 0.0f, 2),
                ticket.displayName,
                b1.d_2.z(14),
                null,
                EventColors.Title,
                ticket.isCertified,
                1,
                0.0f,
                0.0f,
                composer,
                1573254,
                392
            )
        }
    }
}
