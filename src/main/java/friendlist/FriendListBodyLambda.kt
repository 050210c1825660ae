/*
 * Wraps a FriendRequestList call in a composable function object, so the list, scroll state and
 * three handlers captured at construction are handed over each time it is invoked.
 */
package friendlist

import app.ui.common.BlockedUserItem
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import mu.cluster.app.ui.main.friend.FriendRequestList

class FriendListBodyLambda(
    private val friends: List<BlockedUserItem>,
    private val state: LazyListState,
    private val onFriendClick: (BlockedUserItem) -> Unit,
    private val onFriendLongClick: (BlockedUserItem) -> Unit,
    private val onFriendAction: (BlockedUserItem) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The arguments are forwarded in constructor order, with the same LazyListState instance
        // passed on every call.
        FriendRequestList(
            friends,
            state,
            onFriendClick,
            onFriendLongClick,
            onFriendAction
        )
    }
}
