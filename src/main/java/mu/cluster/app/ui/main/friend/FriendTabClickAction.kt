/*
 * Click handler for a filter tab that calls one callback when the tab is already the pager's
 * current page and the other callback when it is not.
 */
package mu.cluster.app.ui.main.friend

import androidx.compose.foundation.pager.PagerState
import mu.cluster.app.ui.main.friend.FriendViewModel.UiState.Filter

class FriendTabClickAction(
    private val tabState: Filter,
    private val interactionSource: PagerState,
    private val onSelected: (Filter) -> Unit,
    private val onUnselected: (Filter) -> Unit
) : () -> Unit {
    override fun invoke() {
        // For example, a tab with order 1 calls onSelected while the pager is on page 1 and
        // onUnselected while it is on page 0 or 2.
        if (tabState.order == interactionSource.currentPage) {
            onSelected.invoke(tabState)
        } else {
            onUnselected.invoke(tabState)
        }
    }
}
