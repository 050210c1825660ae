/*
 * Maps a followed-user entry to its listUser id, for use as a list key.
 */
package app.ui.userfollow

import ui.userrelation.data.UserFollow

object FollowingUserSelector {

    val instance: (UserFollow) -> Any = { item ->
        item.listUser.id
    }
}
