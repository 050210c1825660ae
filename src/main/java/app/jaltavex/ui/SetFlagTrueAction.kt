package app.jaltavex.ui

import androidx.compose.runtime.MutableState

// Sets the captured flag state to true
class SetFlagTrueAction(
    private val flagState: MutableState<Boolean>
) : Function0<Unit> {
    /**
     * Only sets the state and never reads it, so calling it twice has the same effect as calling
     * it once.
     */
    override fun invoke() {
        flagState.value = true
    }
}
