/*
 * Restart lambda that redraws CaptionText using the text, value, modifier and flags saved from its
 * last composition.
 */
package app.ui.jaltavex

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class JaltaVexTextInvoker(
    val modifier: Modifier,
    val text: String,
    val value: Int,
    val changed: Int,
    val defaultFlags: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, unsafe: Int) {
        // The incoming Int is ignored. Saved changed bits are OR'ed with 1 before
        // updateChangedFlags, and defaultFlags passes through unchanged.
        CaptionText(
            modifier = modifier,
            text = text,
            value = value,
            composer = composer,
            changed = updateChangedFlags(changed or 1),
            defaultFlags = defaultFlags
        )
    }
}
