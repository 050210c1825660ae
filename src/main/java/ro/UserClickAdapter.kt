/*
 * Adapts the handler's user-click callback into a plain function value for UserCard.
 */
package ro

import app.ui.common.BlockedUserItem

class UserClickAdapter(
    private val handler: UserFriendEventHandler
) : (BlockedUserItem) -> Unit {
    override fun invoke(user: BlockedUserItem) {
        handler.onClickUser(user)
    }
}
