/*
 * Adds one lazy item per friend, keyed by userId through IndexedUserSortKeySelector, with a null
 * content type and FriendItemRowContentSorted as the row content.
 */
package friendlist

import androidx.compose.foundation.lazy.LazyListScope
import app.ui.common.BlockedUserItem

class FriendListColumnSorted(
    private val friends: List<BlockedUserItem>,
    private val onFriendClick: (BlockedUserItem) -> Unit,
    private val onFriendLongClick: (BlockedUserItem) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Passing friends as both the list and the snapshot makes the separator check compare
        // against the list being indexed.
        scope.items(
            count = friends.size,
            key = IndexedUserSortKeySelector(friends, UserSortKeySelector),
            contentType = IndexedNullSelectorB(friends, NullSelectorB),
            itemContent = FriendItemRowContentSorted(
                friends,
                onFriendClick,
                onFriendLongClick,
                friends
            )
        )
    }
}
