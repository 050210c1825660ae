/*
 * Holds a ready state and the dismiss, confirm and error callbacks. On invocation it passes them
 * unchanged to PhotoListDetailLayout for composition.
 */
package mu.cluster.app.ui.photolist

import app.photolist.PhotoListingSelection
import androidx.compose.runtime.Composable

internal class PhotoItemContent(
  private val state: ContentIsReady,
  private val onDismiss: () -> Unit,
  private val onConfirm: (PhotoListingSelection) -> Unit,
  private val onError: (Throwable) -> Unit,
) {
  @Composable
  operator fun invoke() {
    PhotoListDetailLayout(
      state = state,
      onDismiss = onDismiss,
      onConfirm = onConfirm,
      onError = onError,
    )
  }
}
