/*
 * Reads the creation state at call time, not at construction, so onValueChange always gets the
 * latest value.
 */
package app.ui.jaltavex

import androidx.compose.runtime.MutableState
import app.ui.jaltavex.model.JaltaVexCreationState

class InvokeWithCurrentStateHandler(
    val state: MutableState<JaltaVexCreationState>,
    val onValueChange: ((JaltaVexCreationState) -> Unit)
) : () -> Unit {
    override fun invoke() {
        onValueChange(state.value)
    }
}
