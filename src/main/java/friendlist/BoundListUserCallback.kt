/*
 * Wraps a callback and one list item into a no-argument action that passes that item on every
 * call.
 */
package friendlist

import app.ui.common.BlockedUserItem
import kotlin.jvm.internal.Lambda

class BoundListUserCallback(
    private val callback: (BlockedUserItem) -> Unit,
    private val listUser: BlockedUserItem
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        callback(listUser)
    }
}
