/*
 * Callback for Coil's successful image state; it ignores the state object and sets the held flag
 * to false.
 */
package app.photoselect.compose

import androidx.compose.runtime.MutableState

private class SetStateFalse(private val flagState: MutableState<Boolean>) :
    (coil.compose.AsyncImagePainter.State.Success) -> Unit {
    override fun invoke(p1: coil.compose.AsyncImagePainter.State.Success) {
        flagState.value = false
    }
}
