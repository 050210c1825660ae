/*
 * Sets the boolean state to false when Coil reports a successful image load, without reading the
 * Success value.
 */
package app.ui.jaltavex

import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter

class HideFlagOnEventHandler(
    val state: MutableState<Boolean>
) : (AsyncImagePainter.State.Success) -> Unit {
    override fun invoke(it: AsyncImagePainter.State.Success) {
        state.value = false
    }
}
