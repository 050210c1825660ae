/*
 * Restart lambda that redraws NameTextField using the text, size, modifier and flags saved from
 * the last composition.
 */
package app.ui.jaltavex

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class JaltaVexSizedTextInvoker(
    val modifier: Modifier,
    val text: String,
    val size: Float,
    val changed: Int,
    val defaultFlags: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, unsafe: Int) {
        // The incoming Int is dropped. Saved changed bits are OR'ed with 1 before
        // updateChangedFlags.
        NameTextField(
            modifier = modifier,
            text = text,
            size = size,
            composer = composer,
            changed = updateChangedFlags(changed or 1),
            defaultFlags = defaultFlags
        )
    }
}
