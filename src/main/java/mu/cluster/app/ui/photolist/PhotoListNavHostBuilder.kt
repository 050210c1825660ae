/*
 * Registers two destinations on a NavGraphBuilder: the listing route and the detail route. Each
 * invoke builds one content object per route from the captured callbacks and state. The composable
 * lambda then only calls that object, so recomposing a destination reuses it instead of rebuilding
 * it.
 */
package mu.cluster.app.ui.photolist

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import d0.q1_2
import mu.cluster.app.ui.photolist.PhotoListState
import app.photolist.PhotoListingSelection
import mu.cluster.app.ui.photolist.PhotoListItem.PhotoContent

internal class PhotoListNavHostBuilder(
    private val onBack: () -> Unit,
    private val photoListState: PhotoListState,
    private val listingState: PhotoListingState,
    private val lazyListState: q1_2,
    private val onRetry: () -> Unit,
    private val onListingLoaded: (PhotoListingSelection) -> Unit,
    private val onError: (Throwable) -> Unit,
    private val uiState: PhotoListUiState,
    private val detailState: PhotoDetailState,
    private val onPhotoClick: (contentIndexPair: PhotoContentIndexPair) -> Unit,
    private val onDetailAction: (action: PhotoContent.PhotoLocationTapAction) -> Unit,
    private val onLoadMore: () -> Unit,
    private val onBackClick: () -> Unit,
    private val onShare: () -> Unit,
    private val selectedPhoto: PhotoContent,
    private val onPhotoSelected: (photo: PhotoContent) -> Unit
) : (NavGraphBuilder) -> Unit {
  override operator fun invoke(builder: NavGraphBuilder) {
    // The listing route gets only the listing-related subset of the captured values; the detail
    // callbacks, onShare and onBackClick are not passed to it.
    val listingContent = PhotoListingRouteContent(
        onBack,
        photoListState,
        listingState,
        lazyListState,
        onRetry,
        onListingLoaded,
        onError
    )
    // The route strings come from PhotoListMode, so navigating with those same constants reaches
    // these destinations.
    builder.composable(PhotoListMode.ListingRoute.route) { listingContent() }
    // Named arguments keep the several () -> Unit callbacks from being swapped by position.
    val detailContent = PhotoListRouteContent(
        onBack = onBack,
        uiState = uiState,
        lazyListState = lazyListState,
        detailState = detailState,
        photoListState = photoListState,
        onPhotoClick = onPhotoClick,
        onDetailAction = onDetailAction,
        onLoadMore = onLoadMore,
        onBackClick = onBackClick,
        onShare = onShare,
        selectedPhoto = selectedPhoto,
        onPhotoSelected = onPhotoSelected
    )
    builder.composable(PhotoListMode.DetailRoute.route) { detailContent() }
  }
}
