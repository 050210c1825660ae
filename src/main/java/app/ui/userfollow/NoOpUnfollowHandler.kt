/*
 * Ignores its BlockedUserItem; UserFollowersList passes it as onClickFriendRequestCancel.
 */
package app.ui.userfollow

import app.ui.common.BlockedUserItem

object NoOpUnfollowHandler {

    val instance: (BlockedUserItem) -> Unit = { _ ->
    }
}
