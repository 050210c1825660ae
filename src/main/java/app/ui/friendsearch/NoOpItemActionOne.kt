/*
 * Shared user callback that does nothing, passed for disabled follow actions.
 */
package app.ui.friendsearch

import app.ui.common.BlockedUserItem

internal object NoOpItemActionOne : Function1<BlockedUserItem, Unit> {
    override fun invoke(item: BlockedUserItem) {
        // no-op
    }
}
