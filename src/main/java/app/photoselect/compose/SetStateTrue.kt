package app.photoselect.compose

import androidx.compose.runtime.MutableState

/**
 * Sets the flag to true whenever the event fires; the event's contents are ignored.
 */
private class SetStateTrue(
    private val flagState: MutableState<Boolean>
) : (y5.c_2.b_2.c_3) -> Unit {
    override fun invoke(p1: y5.c_2.b_2.c_3) {
        flagState.value = true
    }
}
