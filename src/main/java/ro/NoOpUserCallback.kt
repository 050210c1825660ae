/*
 * User callback that does nothing; UserItemContent passes it as the unfollow click.
 */
package ro

import app.ui.common.BlockedUserItem

object NoOpUserCallback : (BlockedUserItem) -> Unit {
    override fun invoke(user: BlockedUserItem) {
        // Do nothing.
    }
}
