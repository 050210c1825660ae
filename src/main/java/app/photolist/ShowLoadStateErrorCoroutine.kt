/*
 * Builds a suspend block that, once launched, emits the given throwable into the view model's
 * error flow.
 */
package app.photolist

import kotlinx.coroutines.CoroutineScope
import mu.cluster.app.ui.photolist.PhotoListViewModel

internal fun ShowLoadStateErrorCoroutine(
  viewModel: PhotoListViewModel,
  error: Throwable,
): suspend CoroutineScope.() -> Unit = {
  viewModel.mutableErrors.emit(error)
}
