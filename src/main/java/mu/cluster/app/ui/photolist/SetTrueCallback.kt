/*
 * An image-loading callback that sets the shared flag to true whenever loading starts, ignoring
 * the loading state itself.
 */
package mu.cluster.app.ui.photolist

import androidx.compose.runtime.MutableState

private class SetTrueCallback(private val flagState: MutableState<Boolean>) : (coil.compose.AsyncImagePainter.State.Loading) -> Unit {
  override fun invoke(state: coil.compose.AsyncImagePainter.State.Loading) {
    flagState.value = true
  }
}
