package app.photoselect.compose

import androidx.compose.runtime.MutableState

/**
 * Clears the flag on this event, ignoring the event's contents.
 */
private class SetStateFalse(private val flagState: MutableState<Boolean>) :
    (y5.c_2.b_2.d_2) -> Unit {
    override fun invoke(p1: y5.c_2.b_2.d_2) {
        flagState.value = false
    }
}
