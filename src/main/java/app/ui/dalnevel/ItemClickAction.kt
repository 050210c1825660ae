/*
 * Binds one item to an item callback, giving a no-argument action that passes that item on.
 */
package app.ui.dalnevel

import app.ui.common.BlockedUserItem

class ItemClickAction(
    private val onClick: (BlockedUserItem) -> Unit,
    private val item: BlockedUserItem
) : () -> Unit {
    override fun invoke() {
        onClick.invoke(item)
    }
}
