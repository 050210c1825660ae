/*
 * Fixes one list item into a callback, giving a no-argument action that hands it that same item on
 * each call.
 */
package friendlist

import app.ui.common.BlockedUserItem
import kotlin.jvm.internal.Lambda

class BoundListUserClick(
    private val callback: (BlockedUserItem) -> Unit,
    private val listUser: BlockedUserItem
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        callback(listUser)
    }
}
