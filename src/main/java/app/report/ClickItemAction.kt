/*
 * Binds one BlockedUserItem to a callback, as a no-argument function that calls it.
 */
package app.report

import app.ui.common.BlockedUserItem

class ClickItemAction(
    private val onClick: (BlockedUserItem) -> Unit,
    private val item: BlockedUserItem,
) : () -> Unit {
    override fun invoke() {
        onClick(item)
    }
}
