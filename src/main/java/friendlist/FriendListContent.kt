/*
 * Holds the full list of users, a state object and the accept, deny and detail callbacks, and
 * renders them through FriendRequestList whenever invoked. The state is passed through as given,
 * so it stays owned by whoever built this instance.
 */
package friendlist

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyListState as j0_2
import app.ui.common.BlockedUserItem
import mu.cluster.app.ui.main.friend.FriendRequestList

class FriendListContent(
    private val listUsers: List<BlockedUserItem>,
    private val state: j0_2,
    private val onAccept: (BlockedUserItem) -> Unit,
    private val onDeny: (BlockedUserItem) -> Unit,
    private val onDetail: (BlockedUserItem) -> Unit,
    private val changedFlags: Int
) : @Composable () -> Unit {
    // Recomposes the list with the arguments it was first called with
    @Composable
    override fun invoke() {
        FriendRequestList(
            listUsers,
            state,
            onAccept,
            onDeny,
            onDetail,
        )
    }
}
