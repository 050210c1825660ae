/*
 * Binds one BlockedUserItem to a callback, so invoking it later passes that item.
 */
package app.report

import app.ui.common.BlockedUserItem

class InvokeWithArgAction(
    private val callback: (BlockedUserItem) -> Unit,
    private val argument: BlockedUserItem,
) : () -> Unit {
    override fun invoke() {
        return callback.invoke(argument)
    }
}
