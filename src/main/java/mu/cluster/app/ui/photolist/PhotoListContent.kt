/*
 * Lays out the photo list screen as a full-size column: an optional top bar above a body chosen by
 * the screen state. The system back handler and the bar's back button both call onBack. A loading
 * state shows a progress indicator padded by the given padding values. A ready state renders its
 * own detail layout with the retry, click and error callbacks. Any other state leaves the body
 * empty.
 */
package mu.cluster.app.ui.photolist

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.report.TopBarColors
import app.photolist.PhotoListScreenAppearance
import app.photolist.PhotoListingSelection
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import mu.cluster.app.ui.photolist.PhotoTopBar as PhotoActionButton

@Composable
internal fun PhotoListContent(
  onBack: () -> Unit,
  uiState: PhotoListScreenAppearance,
  screenState: PhotoListState,
  lazyState: PaddingValues,
  onRetry: () -> Unit,
  onItemClick: (PhotoListingSelection) -> Unit,
  onError: (Throwable) -> Unit,
) {
  BackHandler { onBack() }

  Column(modifier = Modifier.navigationBarsPadding().fillMaxSize()) {
    // The bar appears only when isVisibleTopBar is set, and its actions follow the separate
    // isVisibleTopBarAction flag.
    if (uiState.isVisibleTopBar) {
      PhotoActionButton(
        title = uiState.appBarTitle,
        barStyle = TopBarColors.NothingColors,
        showActions = uiState.isVisibleTopBarAction,
        onBack = onBack,
      )
    }
    when (screenState) {
      is PhotoListState.Loading -> PhotoListProgressIndicator(Modifier.padding(lazyState))
      is PhotoListState.ContentIsReady -> screenState.PhotoListDetailLayout(onRetry, onItemClick, onError)
      else -> {}
    }
  }
}
