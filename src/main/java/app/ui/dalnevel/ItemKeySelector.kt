/*
 * Uses each item's id as its lazy list key.
 */
package app.ui.dalnevel

import app.ui.common.BlockedUserItem

object ItemKeySelector : (BlockedUserItem) -> Any {
    override fun invoke(item: BlockedUserItem): Any {
        return item.id
    }
}
