/*
 * Restart lambda that Compose calls to redraw ConfirmationContent using the modifier, callbacks
 * and flags captured from the last composition.
 */
package app.ui.jaltavex

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class JaltaVexCreationActionsInvoker(
    val modifier: Modifier,
    val onDismiss: () -> Unit,
    val onConfirm: () -> Unit,
    val changed: Int,
    val defaultFlags: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(
        composer: Composer?,
        unsafe: Int
    ) {
        // The Int passed in by Compose is ignored. The stored changed bits get bit 0 set before
        // updateChangedFlags, while defaultFlags passes through unchanged.
        ConfirmationContent(
            modifier = modifier,
            onDismiss = onDismiss,
            onConfirm = onConfirm,
            composer = composer,
            changed = updateChangedFlags(changed or 1),
            defaultFlags = defaultFlags
        )
    }
}
