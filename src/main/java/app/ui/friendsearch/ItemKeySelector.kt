/*
 * Turns a user row into its list key: the id as a string.
 */
package app.ui.friendsearch

import app.ui.common.BlockedUserItem

internal object ItemKeySelector : Function1<BlockedUserItem, String> {
    override fun invoke(item: BlockedUserItem): String {
        return item.id.toString()
    }
}
