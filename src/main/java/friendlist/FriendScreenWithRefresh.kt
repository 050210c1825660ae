/*
 * Packages a FriendListContent call as a composable with no arguments, so the list, scroll state,
 * refresh action and click handlers fixed at construction are passed through on each invocation.
 */
package friendlist

import app.ui.common.BlockedUserItem
import app.analytics2.Destination
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import mu.cluster.app.ui.main.friend.FriendListContent

class FriendScreenWithRefresh(
    private val friends: List<BlockedUserItem>,
    private val state: LazyListState,
    private val onRefresh: () -> Unit,
    private val onFriendClick: (BlockedUserItem) -> Unit,
    private val onFriendLongClick: (BlockedUserItem, Destination) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments pass in constructor order.
        FriendListContent(friends, state, onRefresh, onFriendClick, onFriendLongClick)
    }
}
