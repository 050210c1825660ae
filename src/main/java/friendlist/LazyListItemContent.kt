/*
 * Draws one row of the list: the item at the given index is shown as a FriendRequestItem with the
 * three callbacks, followed by a TitleBar unless it is the last user.
 */
package friendlist

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyItemScope as b_2
import app.ui.common.BlockedUserItem
import app.report.TitleBar
import mu.cluster.app.ui.main.friend.FriendRequestItem

class LazyListItemContent(
    private val items: List<BlockedUserItem>,
    private val onAccept: (BlockedUserItem) -> Unit,
    private val onDeny: (BlockedUserItem) -> Unit,
    private val onDetail: (BlockedUserItem) -> Unit,
    private val listUsers: List<BlockedUserItem>
) : @Composable (b_2, Int) -> Unit {
    @Composable
    override fun invoke(scope: b_2, index: Int) {
        // Rows come from items, but the last-row check uses listUsers: an item equal to
        // listUsers.last() gets no bar wherever it sits, and an empty listUsers makes last()
        // throw.
        val listUser: BlockedUserItem = items[index]
        FriendRequestItem(
            Modifier,
            listUser,
            onAccept,
            onDeny,
            onDetail
        )
        // Separator after every item but the last
        if (listUser != listUsers.last()) {
            TitleBar(Modifier)
        }
    }
}
