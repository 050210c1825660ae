/*
 * Draws one friend card and wires its clicks to the event handler: user and entry clicks go
 * through adapters, friend request clicks go straight to handler callbacks, and follow actions do
 * nothing. A separator follows the card unless the user equals the last friend in the state.
 */
package ro

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.common.BlockedUserItem
import app.report.TitleBar
import app.report.UserCard
import app.userfriend.screen.FriendsUiState

class UserItemContent(
    private val user: BlockedUserItem,
    private val handler: UserFriendEventHandler,
    private val state: FriendsUiState.ContentReady
) {
    @Composable
    fun BoxScope.Content() {
        // Both adapters are rebuilt only when the handler is no longer equal to the previous one.
        val clickUser = remember(handler) { UserClickAdapter(handler) }

        val clickEntry = remember(handler) { EntryClickAdapter(handler) }

        UserCard(
            modifier = Modifier,
            user = user,
            onClickUser = clickUser,
            onClickFriendRequestSend = handler.onClickSentRequest,
            onClickFriendRequestCancel = handler.onClickCancelRequest,
            onClickJoin = clickEntry,
            onClickFollow = NoOpUserAction,
            onClickUnfollow = NoOpUserCallback,
            onClickUnfollowFriend = NoOpUserReceiver
        )

        // Every item except the last one is followed by a separator
        if (user != state.friends.lastOrNull()) {
            TitleBar()
        }
    }
}
