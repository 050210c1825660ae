/*
 * Shows the photo-posted snackbar message through the view model's loading flow, but only when the
 * post succeeded. It does nothing otherwise.
 */
package app.photolist

import app.ui.common.consumableEventOf
import mu.cluster.app.R
import mu.cluster.app.ui.photolist.PhotoListViewModel

class HandlePostResultAction(
    private val posted: Boolean,
    private val viewModel: PhotoListViewModel
) {
    suspend operator fun invoke() {
        if (posted) {
            viewModel.mutableLoading.emit(consumableEventOf(R.string.photo_posted_snackbar))
        }
    }
}
