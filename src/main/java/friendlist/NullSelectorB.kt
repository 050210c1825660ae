/*
 * Gives each user a null content type, so every row shares one type.
 */
package friendlist

import app.ui.common.BlockedUserItem

object NullSelectorB : (BlockedUserItem) -> Any? {
    override fun invoke(user: BlockedUserItem) = null
}
