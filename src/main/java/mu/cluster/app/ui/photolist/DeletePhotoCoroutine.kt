package mu.cluster.app.ui.photolist

import app.ui.common.consumableEventOf as of
import mu.cluster.app.R
import mu.cluster.app.model.successOrThrow

/**
 * Represents a delete photo coroutine.
 *
 * Marks the detail photo as processing, deletes it in the repository, records its id as deleted,
 * clears the processing flag and posts a completion message.
 *
 * @param viewModel Photo list View Model.
 * @param photo Photo information.
 */
suspend fun DeletePhotoCoroutine(

    viewModel: PhotoListViewModel,

    photo: PhotoListItem.PhotoContent
) {
    viewModel.mutableListingUiState.apply {

        // The processing flag is raised before the repository call so the detail screen shows
        // progress while the delete suspends.
        val result = value.copy(detailPhotoProcessing = true)

        value = result
    }

    viewModel.apiClientWrapper.deletePhoto(
        id = photo.photoId
    ).successOrThrow()

    viewModel.mutablePending.apply {

        // A new set is built rather than mutating in place, so the state sees a changed value and
        // the paging filter re-runs.
        val result = value.toMutableSet().apply { add(photo.photoId) }

        value = result
    }

    viewModel.mutableListingUiState.apply {

        val result = value.copy(detailPhotoProcessing = false)

        value = result
    }

    // This message is only posted when the delete returns; if it throws, the processing flag stays
    // set.
    viewModel.mutableLoading.value = of(R.string.complete_delete_photo_message)
}
