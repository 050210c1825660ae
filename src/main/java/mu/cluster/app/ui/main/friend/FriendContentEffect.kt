/*
 * Resets the friend screen to one tab. Unless loading, it consumes the callback, jumps the pager
 * to index and animates that tab's list to the top.
 */
package mu.cluster.app.ui.main.friend

import androidx.compose.runtime.State
import app.ui.common.Consumable
import androidx.compose.foundation.lazy.LazyListState as ListState
import mu.cluster.app.ui.main.friend.FriendViewModel.UiState
import androidx.compose.foundation.pager.PagerState as TabPagerState

suspend fun FriendContentEffect(
  scrollState: TabPagerState,
  index: Int,
  onlineRow: ListState,
  allRow: ListState,
  requestRow: ListState,
  isLoading: State<Boolean>,
  callback: State<Consumable<Unit>>,
) {
  if (isLoading.value) {
    return
  }

  callback.value.consume()
  scrollState.scrollToPage(index)

  // Index maps to the filter with that order. For example, 1 gives AllFilter, so allRow scrolls.
  // Any other index throws after the pager has already moved.
  when (when (index) {
    0 -> UiState.Filter.OnlineFilter
    1 -> UiState.Filter.AllFilter
    2 -> UiState.Filter.RequestFilter
    else -> throw NotImplementedError("")
  }) {
    is UiState.Filter.OnlineFilter -> onlineRow
    is UiState.Filter.AllFilter -> allRow
    is UiState.Filter.RequestFilter -> requestRow
  }.animateScrollToItem(0)
}
