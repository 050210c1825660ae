/*
 * Ignores its BlockedUserItem; UserFollowersList passes it as onClickJoin.
 */
package app.ui.userfollow

import app.ui.common.BlockedUserItem

object NoOpUnfollowFriendHandler {

    val instance: (BlockedUserItem) -> Unit = { _ ->
    }
}
