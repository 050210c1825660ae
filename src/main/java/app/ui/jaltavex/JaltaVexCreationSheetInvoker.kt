/*
 * Restart lambda that Compose calls to redraw BetaSwitchSection using the state, click and switch
 * callbacks captured from its last composition.
 */
package app.ui.jaltavex

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.jaltavex.model.JaltaVexCreationState

class JaltaVexCreationSheetInvoker(
    val modifier: Modifier,
    val state: JaltaVexCreationState,
    val onClick: () -> Unit,
    val onChange: (Boolean) -> Unit,
    val changed: Int,
    val defaultFlags: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, unsafe: Int) {
        // The Int passed in by Compose is unused. The stored changed value gets bit 0 set before
        // updateChangedFlags, and defaultFlags is forwarded as is.
        BetaSwitchSection(
            modifier = modifier,
            state = state,
            onClick = onClick,
            onChange = onChange,
            composer = composer,
            changed = updateChangedFlags(changed or 1),
            defaultFlags = defaultFlags
        )
    }
}
