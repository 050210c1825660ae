package app.jaltavex.ui

import androidx.compose.runtime.MutableState

// Passes the value to the callback, then clears the flag state
class SubmitStringAction(
    private val onSubmit: (String) -> Unit,
    private val value: String,
    private val flagState: MutableState<Boolean>
) : Function0<Unit> {
    /**
     * The callback runs before the flag is cleared. If onSubmit throws, the flag stays true.
     */
    override fun invoke() {
        onSubmit(value)
        flagState.value = false
    }
}
