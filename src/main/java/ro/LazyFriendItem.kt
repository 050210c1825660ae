/*
 * Composes one friend row by looking up the user at the given index and drawing its card inside
 * PortraitWidthSizeBox through UserItemContent.
 */
package ro

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.common.BlockedUserItem
import app.report.ConstrainedContent as PortraitWidthSizeBox
import app.userfriend.screen.FriendsUiState

class LazyFriendItem(
    private val items: List<BlockedUserItem>,
    private val handler: UserFriendEventHandler,
    private val state: FriendsUiState.ContentReady
) {
    @Composable
    fun LazyItemScope.Item(index: Int) {
        // The index must lie within items, or this throws.
        val user = items[index]

        PortraitWidthSizeBox {
            UserItemContent(user, handler, state).run {
                Content()
            }
        }
    }
}
