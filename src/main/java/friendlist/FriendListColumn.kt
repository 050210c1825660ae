/*
 * Fills a LazyListScope with one item per friend. Each item gets its key from
 * IndexedRequestUserKeySelector, its content type from IndexedRequestNullSelector and its row
 * content from LazyListItemContent.
 */
package friendlist

import androidx.compose.foundation.lazy.LazyListScope
import app.ui.common.BlockedUserItem
import friendlist.IndexedItemKeyMapper as IndexedRequestUserKeySelector
import friendlist.ListUserKeySelector as RequestUserKeySelector
import friendlist.IndexedContentTypeMapper as IndexedRequestNullSelector
import friendlist.NullContentTypeSelector as RequestNullSelector

class FriendListColumn(
    private val friends: List<BlockedUserItem>,
    private val onFriendClick: (BlockedUserItem) -> Unit,
    private val onFriendLongClick: (BlockedUserItem) -> Unit,
    private val onFriendAction: (BlockedUserItem) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Because count is friends.size, every index given to the key, content type and content
        // lambdas falls inside friends. Compose needs keys unique within the list, and friends is
        // passed twice to LazyListItemContent.
        scope.items(
            count = friends.size,
            key = IndexedRequestUserKeySelector(friends, RequestUserKeySelector),
            contentType = IndexedRequestNullSelector(friends, RequestNullSelector),
            itemContent = LazyListItemContent(
                friends,
                onFriendClick,
                onFriendLongClick,
                onFriendAction,
                friends
            )
        )
    }
}
