/*
 * Turns an OnlineFriendList call into a composable function object by passing along the stored
 * friends, scroll state and the two handlers each time it runs.
 */
package friendlist

import app.ui.common.BlockedUserItem
import app.analytics2.Destination
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import mu.cluster.app.ui.main.friend.OnlineFriendList

class FriendSectionWithCallbacks(
    private val friends: List<BlockedUserItem>,
    private val state: LazyListState,
    private val onFriendClick: (BlockedUserItem) -> Unit,
    private val onFriendLongClick: (BlockedUserItem, Destination) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        OnlineFriendList(friends, state, onFriendClick, onFriendLongClick)
    }
}
