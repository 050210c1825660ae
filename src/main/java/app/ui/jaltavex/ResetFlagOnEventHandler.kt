/*
 * Sets the boolean state to false when Coil reports an image load error, without reading the Error
 * details.
 */
package app.ui.jaltavex

import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter

class ResetFlagOnEventHandler(
    val state: MutableState<Boolean>
) : (AsyncImagePainter.State.Error) -> Unit {
    override fun invoke(it: AsyncImagePainter.State.Error) {
        state.value = false
    }
}
