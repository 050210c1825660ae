package app.jaltavex.ui

import androidx.compose.runtime.MutableState

// Sets the captured flag state to false
class SetFlagFalseAction(
    private val flagState: MutableState<Boolean>
) : Function0<Unit> {
    /**
     * Only clears the state, so calling it when the flag is already false changes nothing.
     */
    override fun invoke() {
        flagState.value = false
    }
}
