/*
 * Stores the switch value as isBeta by copying the current creation state, leaving every other
 * field as it was.
 */
package app.ui.jaltavex

import androidx.compose.runtime.MutableState
import app.ui.jaltavex.model.JaltaVexCreationState

class ToggleFlagHandler(
    val state: MutableState<JaltaVexCreationState>
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        state.value =
            state.value.copy(isBeta = it)
    }
}
