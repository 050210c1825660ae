/*
 * Supplies the paging item key for a follower: its listUser id.
 */
package app.ui.userfollow

import ui.userrelation.data.UserFollower

object FollowerUserSelector {

    val instance: (UserFollower) -> Any = { item ->
        item.listUser.id
    }
}
