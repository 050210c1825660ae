/*
 * Takes a user and returns without effect, filling a UserCard slot.
 */
package friendlist

import app.ui.common.BlockedUserItem

object NoOpUserCallbackD : (BlockedUserItem) -> Unit {
    override fun invoke(user: BlockedUserItem) {
        // No-op
    }
}
