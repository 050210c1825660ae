/*
 * Adapts a two-argument action to a one-argument item callback by always passing
 * Destination.FriendAll as the second argument.
 */
package friendlist

import app.ui.common.BlockedUserItem
import app.analytics2.Destination
import kotlin.jvm.internal.Lambda

class ListUserAction(
    private val action: (BlockedUserItem, Destination) -> Unit
) :
    Lambda<Unit>(1), (BlockedUserItem) -> Unit {
    override fun invoke(listUser: BlockedUserItem) {
        action(listUser, Destination.FriendAll)
    }
}
