/*
 * Resolves a tab's order to a filter, picks the lazy list state paired with that filter and starts
 * a coroutine that resets the list's scroll position. The call returns as soon as the coroutine is
 * launched.
 */
package mu.cluster.app.ui.main.friend

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mu.cluster.app.ui.main.friend.FriendViewModel.UiState.Filter

// Scrolls the list that belongs to the given tab back to its first item.
class FriendTabSelectHandler(
    private val friendTabState: LazyListState,
    private val requestTabState: LazyListState,
    private val historyTabState: LazyListState,
    private val scope: CoroutineScope
) : (Filter) -> Unit {
    override fun invoke(tab: Filter) {
        // Only orders 0, 1 and 2 are accepted; any other order throws NotImplementedError before
        // anything is launched.
        val filter = when (tab.order) {
            0 -> Filter.OnlineFilter
            1 -> Filter.AllFilter
            2 -> Filter.RequestFilter
            else -> throw NotImplementedError("")
        }
        // The online filter uses friendTabState, the all-friends filter uses requestTabState and
        // the request filter uses historyTabState.
        val listState = when (filter) {
            is Filter.OnlineFilter -> friendTabState
            is Filter.AllFilter -> requestTabState
            is Filter.RequestFilter -> historyTabState
        }
        // The scroll runs in the given scope, so it is cancelled together with that scope.
        scope.launch(block = FriendFirstTabScrollCoroutine(listState))
    }
}
