package app.emailverification.ui

import androidx.compose.runtime.MutableState

/**
 * Accepts the new input only while it has at most six characters, then stores it
 * and forwards it to [onValueChanged].
 */
internal class MaxLengthInputHandler(
    private val state: MutableState<String>,
    private val onValueChanged: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Longer input is dropped entirely, so state and callback keep the previous value; six
        // characters pass.
        if (it.length <= 6) {
            state.value = it
            onValueChanged(it)
        }
    }
}
