/*
 * Composable page body for the friend pager that maps a page index to one of three filters. It
 * then shows the online friends list, the full friend list with refresh support, or the request
 * list. Each filter branch runs inside its own replaceable group so that remembered values from
 * one branch are not reused by another when the page changes. The online and all-friends branches
 * keep a long-click adapter in composer memory. The adapter is rebuilt only when the long-click
 * callback instance changes.
 */
package mu.cluster.app.ui.main.friend

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.analytics2.Destination
import app.ui.common.BlockedUserItem
import friendlist.ListUserAction as AllListLongClickAdapter
import friendlist.UserClickForwarder as OnlineListLongClickAdapter
import mu.cluster.app.ui.main.friend.FriendViewModel.UiState.Filter
import mu.cluster.app.ui.main.friend.FriendViewModel.UiState.ContentIsReady as ReadyContent

class FriendPagerContent(
    private val content: ReadyContent,
    private val pagerState: LazyListState,
    private val onItemClick: (BlockedUserItem) -> Unit,
    private val onItemLongClick: (BlockedUserItem, Destination) -> Unit,
    private val friendListState: LazyListState,
    private val onRefresh: () -> Unit,
    private val requestListState: LazyListState,
    private val onRequestClick: (BlockedUserItem) -> Unit,
    private val onRequestAction: (BlockedUserItem) -> Unit
) : @Composable (PagerScope, Int, Composer, Int) -> Unit {
    @Composable
    override fun invoke(pagerScope: PagerScope, page: Int, composer: Composer, changed: Int) {
        // Page 0 is online, 1 is all friends and 2 is requests; any other index throws
        // NotImplementedError, so the pager must never hold more than three pages.
        val filter = when (page) {
            0 -> Filter.OnlineFilter
            1 -> Filter.AllFilter
            2 -> Filter.RequestFilter
            else -> throw NotImplementedError("")
        }
        when (filter) {
            is Filter.OnlineFilter -> {
                composer.startReplaceableGroup(2141089534)
                // The long-click adapter is remembered until the callback changes
                composer.startReplaceableGroup(2141089800)
                // Asking whether the callback changed also records it, so the next recomposition
                // compares against this instance.
                val callbackChanged = composer.changed(onItemLongClick)
                var onLongClick = composer.rememberedValue()
                // The adapter is created on first composition, when the slot is still empty, or
                // after the callback has changed; otherwise the stored one is kept.
                if (callbackChanged || onLongClick == Composer.Empty) {
                    onLongClick = OnlineListLongClickAdapter(onItemLongClick)
                    composer.updateRememberedValue(onLongClick)
                }
                composer.endReplaceableGroup()
                // The online list gets only click and long-click handlers, while the all-friends
                // list below also gets a refresh callback and its own list state.
                @Suppress("UNCHECKED_CAST")
                OnlineFriendList(content.onlineFriends, pagerState, onItemClick, onItemLongClick)
                composer.endReplaceableGroup()
            }
            is Filter.AllFilter -> {
                composer.startReplaceableGroup(2141090027)
                composer.startReplaceableGroup(2141090351)
                val callbackChanged = composer.changed(onItemLongClick)
                var onLongClick = composer.rememberedValue()
                if (callbackChanged || onLongClick == Composer.Empty) {
                    onLongClick = AllListLongClickAdapter(onItemLongClick)
                    composer.updateRememberedValue(onLongClick)
                }
                composer.endReplaceableGroup()
                @Suppress("UNCHECKED_CAST")
                FriendListContent(content.allFriends, friendListState, onRefresh, onItemClick, onItemLongClick)
                composer.endReplaceableGroup()
            }
            is Filter.RequestFilter -> {
                composer.startReplaceableGroup(2141090579)
                // Requests use a separate list state, so their scroll position is kept apart from
                // the friend lists, and they get two extra callbacks for request click and request
                // action.
                FriendRequestList(content.requests, requestListState, onItemClick, onRequestClick, onRequestAction)
                composer.endReplaceableGroup()
            }
            else -> {
                // Any other filter emits an empty group, so the page stays blank.
                composer.startReplaceableGroup(2141091031)
                composer.endReplaceableGroup()
            }
        }
    }
}
