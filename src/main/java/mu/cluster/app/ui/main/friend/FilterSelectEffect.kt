/*
 * Jumps the tab pager, without animation, to the page numbered by the filter's order.
 */
package mu.cluster.app.ui.main.friend

import mu.cluster.app.ui.main.friend.FriendViewModel.UiState
import androidx.compose.foundation.pager.PagerState as TabPagerState

suspend fun FilterSelectEffect(scrollState: TabPagerState, filter: UiState.Filter) {
  scrollState.scrollToPage(filter.order)
}
