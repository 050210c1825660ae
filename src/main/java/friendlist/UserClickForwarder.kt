/*
 * Adapts a two-argument user handler to one argument, always pairing the user with
 * Destination.FriendOnline.
 */
package friendlist

import app.analytics2.Destination
import app.ui.common.BlockedUserItem

class UserClickForwarder(
    private val onUserClick: (BlockedUserItem, Destination) -> Unit
) : (BlockedUserItem) -> Unit {
    override fun invoke(listUser: BlockedUserItem) {
        onUserClick(listUser, Destination.FriendOnline)
    }
}
