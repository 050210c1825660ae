/*
 * Callback for Coil's error image state; it ignores the state object and sets the held flag to
 * true.
 */
package app.photoselect.compose

import androidx.compose.runtime.MutableState

private class SetStateTrue(
    private val flagState: MutableState<Boolean>
) : (coil.compose.AsyncImagePainter.State.Error) -> Unit {
    override fun invoke(p1: coil.compose.AsyncImagePainter.State.Error) {
        flagState.value = true
    }
}
