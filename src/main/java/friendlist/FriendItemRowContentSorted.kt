/*
 * Renders a single row of a lazy list by indexing into friends and showing a UserCard. It then
 * adds a TitleBar separator when the user is not equal to the last element of friendsSnapshot.
 */
package friendlist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.report.TitleBar
import app.report.UserCard
import androidx.compose.ui.Modifier
import app.ui.common.BlockedUserItem

class FriendItemRowContentSorted(
    private val friends: List<BlockedUserItem>,
    private val onFriendClick: (BlockedUserItem) -> Unit,
    private val onFriendLongClick: (BlockedUserItem) -> Unit,
    private val friendsSnapshot: List<BlockedUserItem>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, it: Int) {
        // This is safe while the caller's item count matches friends.size, as
        // FriendListColumnSorted sets it.
        val friend = friends[it]
        // Click and long-click are wired through; the remaining five callback slots take no-op
        // objects F to J, and the last argument is false.
        UserCard(
            Modifier,
            friend,
            onFriendClick,
            NoOpUserCallbackG,
            NoOpUserCallbackH,
            onFriendLongClick,
            NoOpUserCallbackI,
            NoOpUserCallbackJ,
            NoOpUserCallbackF,
            false
        )
        // Separator after every row except the last one
        if (friend != friendsSnapshot.last()) {
            TitleBar(Modifier)
        }
    }
}
