/*
 * Forwards a clicked user's live entry to the handler, ignoring users without one.
 */
package ro

import app.ui.common.BlockedUserItem

class EntryClickAdapter(
    private val handler: UserFriendEventHandler
) : (BlockedUserItem) -> Unit {
    override fun invoke(user: BlockedUserItem) {
        user.liveEntry?.let {
            handler.onClickEntry(it)
        }
    }
}
