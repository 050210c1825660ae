/*
 * Passes a paging load error on to the view model's error events.
 */
package app.photoselect

import mu.cluster.app.ui.photoselect.PhotoSelectViewModel

internal class ShowLoadStateErrorCoroutine(
    private val viewModel: PhotoSelectViewModel,
    private val error: Throwable
) {
    suspend fun run() {
        viewModel.errorEvents.emit(error)
    }
}
