/*
 * Holds a modifier, one list item and the accept, deny and detail callbacks, and renders them as a
 * single FriendRequestItem each time this composable lambda runs. Nothing is computed here, so
 * callers change what is shown only by building a new instance.
 */
package friendlist

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.common.BlockedUserItem
import mu.cluster.app.ui.main.friend.FriendRequestItem

class FriendItemContent(
    private val modifier: Modifier,
    private val listUser: BlockedUserItem,
    private val onAccept: (BlockedUserItem) -> Unit,
    private val onDeny: (BlockedUserItem) -> Unit,
    private val onDetail: (BlockedUserItem) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : @Composable () -> Unit {
    // Recomposes the item with the arguments it was first called with
    @Composable
    override fun invoke() {
        FriendRequestItem(
            modifier,
            listUser,
            onAccept,
            onDeny,
            onDetail,
        )
    }
}
