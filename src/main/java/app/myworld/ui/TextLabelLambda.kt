/*
 * Re-runs TicketImage with the stored text from a Composer, setting bit 0 of the stored changed
 * flags to force that call.
 */
package app.myworld.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

internal class TextLabelLambda(val text: String, val changed: Int) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        TicketImage(text, composer, updateChangedFlags(changed or 1))
    }
}
