/*
 * Draws one lazy-list row: it takes the user at the given index and shows a UserCard with the
 * click and long-click handlers. A TitleBar separator follows unless that user equals the last
 * entry of friendsSnapshot.
 */
package friendlist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.report.TitleBar
import app.report.UserCard
import androidx.compose.ui.Modifier
import app.ui.common.BlockedUserItem

class FriendItemRowContent(
    private val friends: List<BlockedUserItem>,
    private val onFriendClick: (BlockedUserItem) -> Unit,
    private val onFriendLongClick: (BlockedUserItem) -> Unit,
    private val friendsSnapshot: List<BlockedUserItem>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, it: Int) {
        // The index comes from the items call, which counts 0 until friends.size.
        val friend = friends[it]
        // Only the click and long-click slots get real handlers; the five other callback slots get
        // no-op objects A to E.
        UserCard(
            Modifier,
            friend,
            onFriendClick,
            NoOpUserCallbackA,
            NoOpUserCallbackB,
            onFriendLongClick,
            NoOpUserCallbackC,
            NoOpUserCallbackD,
            NoOpUserCallbackE,
            false
        )
        // Separator after every row except the last one
        if (friend != friendsSnapshot.last()) {
            TitleBar(Modifier)
        }
    }
}
