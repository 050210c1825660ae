/*
 * Click handler that ignores its argument and always passes the captured item to onItemClick.
 */
package app.ui.blockeduser

import app.ui.common.BlockedUserItem

class ForwardingItemAction(
    private val onItemClick: (BlockedUserItem) -> Unit,
    private val item: BlockedUserItem
) : (BlockedUserItem) -> Unit {
    override fun invoke(unused: BlockedUserItem) {
        onItemClick.invoke(item)
    }
}
