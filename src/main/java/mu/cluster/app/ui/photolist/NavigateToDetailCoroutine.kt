package mu.cluster.app.ui.photolist

import app.photolist.PhotoListingSelection
import mu.cluster.app.ui.photolist.PhotoListMode.DetailRoute

/**
 * Represents a navigate to detail coroutine.
 *
 * Selects the selection's photo information and changes the [mu.cluster.app.ui.photolist.PhotoListViewModel.mutableSelection]'s value to detail route.
 *
 * @param viewModel Photo list View Model.
 * @param destination Selected photo's information state.
 */
internal suspend fun NavigateToDetailCoroutine(

    viewModel: PhotoListViewModel,

    destination: PhotoListingSelection
) {
    viewModel.mutableListingUiState.apply {

        // Selection is stored before the route changes so the detail screen reads the chosen photo
        // when it opens.
        val result = value.copy(
            listingSelection = destination
        )

        value = result
    }

    viewModel.mutableSelection.apply {

        value = DetailRoute
    }
}
