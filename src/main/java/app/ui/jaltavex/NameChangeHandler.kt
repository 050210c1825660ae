/*
 * Stores a typed name by copying the current creation state with only name replaced, so every
 * other field is kept.
 */
package app.ui.jaltavex

import androidx.compose.runtime.MutableState
import app.ui.jaltavex.model.JaltaVexCreationState

class NameChangeHandler(
    val state: MutableState<JaltaVexCreationState>
) : (String) -> Unit {
    override fun invoke(name: String) {
        state.value =
            state.value.copy(name = name)
    }
}
