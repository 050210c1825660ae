/*
 * Maps a list index to selector(items[index]); an out-of-range index throws
 * IndexOutOfBoundsException.
 */
package friendlist

import app.ui.common.BlockedUserItem

class IndexedNullSelectorA(
    private val items: List<BlockedUserItem>,
    private val selector: (BlockedUserItem) -> Any?
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return selector(items[index])
    }
}
