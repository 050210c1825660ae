/*
 * User callback that does nothing; UserItemContent passes it as the follow click.
 */
package ro

import app.ui.common.BlockedUserItem

object NoOpUserAction : (BlockedUserItem) -> Unit {
    override fun invoke(user: BlockedUserItem) {
        // Do nothing.
    }
}
