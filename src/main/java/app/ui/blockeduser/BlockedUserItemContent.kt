/*
 * Draws one row of the blocked-users lazy list: a user card for users[index], then a divider for
 * all rows but the final one. Only the user click is wired, and it forwards this row's item; every
 * other card action gets an empty handler. The card and divider animate their placement when rows
 * move.
 */
package app.ui.blockeduser

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.report.TitleBar
import app.report.UserCard
import app.ui.common.BlockedUserItem

import androidx.compose.foundation.ExperimentalFoundationApi

import mu.cluster.app.ui.blockeduser.BlockedUserUiState

/**
 * Content of one row in the blocked users list.
 * */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BlockedUserItemContent(
    contentIsReady: BlockedUserUiState.ContentIsReady,
    users: List<BlockedUserItem>,
    onItemClick: (BlockedUserItem) -> Unit,
    scope: LazyItemScope,
    index: Int
) {
    // index must lie within users, or this throws.
    val item = users[index]
    UserCard(
        modifier = with(scope) { Modifier.animateItemPlacement() },
        user = item,
        onClickUser = ForwardingItemAction(onItemClick, item),
        onClickFriendRequestSend = NoOpActionButtonClick,
        onClickFriendRequestCancel = NoOpRemoveFriendClick,
        onClickJoin = NoOpBlockUserClick,
        onClickFollow = NoOpUnBlockUserClick,
        onClickUnfollow = NoOpReportUserClick,
        onClickUnfollowFriend = NoOpShareUserClick
    )

    // Render divider for items except the last.
    if (index != contentIsReady.users.lastIndex) {
        // The last index comes from contentIsReady.users, not the users parameter; with three
        // users, index 2 gets no divider.
        TitleBar(
            modifier = with(scope) { Modifier.animateItemPlacement() }
        )
    }
}
