/*
 * Shared user callback that does nothing, passed for disabled unfollow-friend actions.
 */
package app.ui.friendsearch

import app.ui.common.BlockedUserItem

internal object NoOpItemActionThree : Function1<BlockedUserItem, Unit> {
    override fun invoke(item: BlockedUserItem) {
        // no-op
    }
}
