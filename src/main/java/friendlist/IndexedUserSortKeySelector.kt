/*
 * Returns the selector's key for items[index]; an index out of range throws
 * IndexOutOfBoundsException.
 */
package friendlist

import app.ui.common.BlockedUserItem

class IndexedUserSortKeySelector(
    private val items: List<BlockedUserItem>,
    private val selector: (BlockedUserItem) -> Any
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return selector(items[index])
    }
}
