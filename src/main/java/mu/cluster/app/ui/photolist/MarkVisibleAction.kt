/*
 * Image-error callback that sets the shared visibility flag to true and ignores the error details.
 */
package mu.cluster.app.ui.photolist

import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter as c_2

class MarkVisibleAction(
    private val visibleState: MutableState<Boolean>
) : (c_2.State.Error) -> Unit {
    override fun invoke(state: c_2.State.Error) {
        visibleState.value = true
    }
}
