/*
 * Renders the detail destination in a full-size Box. The list pane or the loading view is chosen
 * by uiState, a spinner is shown while processing, and the action button is driven by
 * photoListState. System back is routed to onBack the whole time.
 */
package mu.cluster.app.ui.photolist

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import d0.q1_2
import mu.cluster.app.ui.photolist.PhotoListState
import mu.cluster.app.ui.photolist.PhotoListItem.PhotoContent

/**
 * Content of the detail route within the nav host: the photo pane, a progress indicator while
 * a photo is processed and, when open, the action button.
 */
internal class PhotoListRouteContent(
  private val onBack: () -> Unit,
  private val uiState: PhotoListUiState,
  private val lazyListState: q1_2,
  private val detailState: PhotoDetailState,
  private val photoListState: PhotoListState,
  private val onPhotoClick: (contentIndexPair: PhotoContentIndexPair) -> Unit,
  private val onDetailAction: (action: PhotoContent.PhotoLocationTapAction) -> Unit,
  private val onLoadMore: () -> Unit,
  private val onBackClick: () -> Unit,
  private val onShare: () -> Unit,
  private val selectedPhoto: PhotoContent,
  private val onPhotoSelected: (photo: PhotoContent) -> Unit
) {
  @Composable
  operator fun invoke() {
    // remember keyed on onBack gives BackHandler a stable lambda that changes only when onBack
    // changes.
    val handleBack: () -> Unit = remember(onBack) { { onBack() } }
    BackHandler(onBack = handleBack)

    // Box draws its children in order, so the spinner and the action button sit on top of the
    // pane.
    Box(modifier = Modifier.fillMaxSize()) {
      // Any uiState other than Loading or Listing draws nothing here, while the action button
      // below still follows isDetailOpen.
      when (uiState) {
        is PhotoListUiState.Loading -> PhotoListLoading(Modifier, lazyListState)
        is PhotoListUiState.Listing -> {
          PhotoListPane(
            lazyListState,
            uiState,
            detailState,
            photoListState.isLoading,
            onPhotoClick,
            onDetailAction,
            onLoadMore,
            onBackClick,
            onShare
          )
          // isProcessing is read from the Listing state, so the spinner can only appear together
          // with the pane.
          if (uiState.isProcessing) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center).size(64.dp))
          }
        }
        else -> {}
      }

      if (photoListState.isDetailOpen) {
        // The trailing lambda reports selectedPhoto as captured when this object was built, not a
        // photo read at click time.
        PhotoActionButton(
          Modifier.align(Alignment.TopStart),
          photoListState.onRetry,
          photoListState.onShare,
          photoListState.actionState,
          onBack
        ) { onPhotoSelected(selectedPhoto) }
      }
    }
  }
}
