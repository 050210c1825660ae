/*
 * Sets the boolean state to true whenever Coil reports a Loading state, without reading the
 * Loading value.
 */
package app.ui.jaltavex

import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter

class ShowFlagOnEventHandler(
    val state: MutableState<Boolean>
) : (AsyncImagePainter.State.Loading) -> Unit {
    override fun invoke(it: AsyncImagePainter.State.Loading) {
        state.value = true
    }
}
