/*
 * Returns the user's userId, used as the lazy list item key.
 */
package friendlist

import app.ui.common.BlockedUserItem

object UserKeySelector : (BlockedUserItem) -> Any {
    override fun invoke(user: BlockedUserItem): Any = user.userId
}
