/*
 * Turns a filter click into a pager move: each invoke launches a coroutine in the given scope that
 * runs FilterSelectEffect for that filter.
 */
package mu.cluster.app.ui.main.friend

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mu.cluster.app.ui.main.friend.FriendViewModel.UiState
import androidx.compose.foundation.pager.PagerState as DefaultTabPagerState

class FilterClickHandler(
  private val scope: CoroutineScope,
  private val state: DefaultTabPagerState
) : (UiState.Filter) -> Unit {

  override fun invoke(filter: UiState.Filter) {
    scope.launch { FilterSelectEffect(scrollState = state, filter = filter) }
  }
}
