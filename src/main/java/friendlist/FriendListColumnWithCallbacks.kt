/*
 * Adds one lazy item per friend, keyed by userId via IndexedUserKeySelector, with null content
 * types and FriendItemRowContent rows.
 */
package friendlist

import androidx.compose.foundation.lazy.LazyListScope
import app.ui.common.BlockedUserItem

class FriendListColumnWithCallbacks(
    private val friends: List<BlockedUserItem>,
    private val onFriendClick: (BlockedUserItem) -> Unit,
    private val onFriendLongClick: (BlockedUserItem) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Since count is friends.size, indexes stay in range; friends doubles as the snapshot for
        // the last-row check.
        scope.items(
            count = friends.size,
            key = IndexedUserKeySelector(friends, UserKeySelector),
            contentType = IndexedNullSelectorA(friends, NullSelectorA),
            itemContent = FriendItemRowContent(
                friends,
                onFriendClick,
                onFriendLongClick,
                friends
            )
        )
    }
}
