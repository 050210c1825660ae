/*
 * Ignores its BlockedUserItem; UserFollowersList passes it as onClickFriendRequestSend.
 */
package app.ui.userfollow

import app.ui.common.BlockedUserItem

object NoOpFollowHandler {

    val instance: (BlockedUserItem) -> Unit = { _ ->
    }
}
