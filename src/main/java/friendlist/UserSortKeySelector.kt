/*
 * Keys each user by userId for lazy list item identity.
 */
package friendlist

import app.ui.common.BlockedUserItem

object UserSortKeySelector : (BlockedUserItem) -> Any {
    override fun invoke(user: BlockedUserItem): Any = user.userId
}
