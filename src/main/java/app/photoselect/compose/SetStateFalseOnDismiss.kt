package app.photoselect.compose

import androidx.compose.runtime.MutableState

/**
 * Clears the flag on dismissal, ignoring the event's contents.
 */
private class SetStateFalseOnDismiss(
    private val flagState: MutableState<Boolean>
) : (y5.c_2.b_2.b_3) -> Unit {
    override fun invoke(p1: y5.c_2.b_2.b_3) {
        flagState.value = false
    }
}
