/*
 * Callback for Coil's loading image state; it ignores the state object and sets the held flag to
 * false.
 */
package app.photoselect.compose

import androidx.compose.runtime.MutableState

private class SetStateFalseOnDismiss(
    private val flagState: MutableState<Boolean>
) : (coil.compose.AsyncImagePainter.State.Loading) -> Unit {
    override fun invoke(p1: coil.compose.AsyncImagePainter.State.Loading) {
        flagState.value = false
    }
}
