/*
 * Builds a suspend block that syncs the view model with a navigation route. It maps the route
 * string to a PhotoListMode and decides whether the given photo needs an initial-photo entry. It
 * stores that entry in the listing UI state and only then switches the selection. Because of this
 * order, the initial photo is already in place when the mode changes.
 */
package app.photolist

import kotlinx.coroutines.CoroutineScope
import mu.cluster.app.ui.photolist.PhotoContentIndexPair
import mu.cluster.app.ui.photolist.PhotoListMode
import mu.cluster.app.ui.photolist.PhotoListViewModel
import mu.cluster.app.ui.photolist.PhotoListingInitialPhoto

internal fun SyncNavRouteCoroutine(
  route: String,
  viewModel: PhotoListViewModel,
  photo: PhotoContentIndexPair?,
): suspend CoroutineScope.() -> Unit = {
  val currentItem = when (route) {
    "listing" -> PhotoListMode.ListingRoute
    "detail" -> PhotoListMode.DetailRoute
    else -> TODO()
  }
  val listingSelection = viewModel.mutableListingUiState.value.listingSelection
  // The photo is only kept when it lies outside the range currently displayed.
  val initialPhoto = if (photo != null) {
    // With no listing selection yet, any photo is kept and flagged true.
    if (listingSelection == null) {
      PhotoListingInitialPhoto(photo, true)
    } else if (photo.index < listingSelection.firstIndexToDisplay) {
      PhotoListingInitialPhoto(photo, false)
    } else if (photo.index > listingSelection.lastIndexToDisplay) {
      PhotoListingInitialPhoto(photo, true)
    } else {
      // An index inside the range, such as 15, gives null and clears any earlier initial photo.
      null
    }
  } else {
    null
  }
  viewModel.mutableListingUiState.value = viewModel.mutableListingUiState.value.copy(listingInitialPhoto = initialPhoto)
  viewModel.mutableSelection.value = currentItem
}
