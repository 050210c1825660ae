/*
 * Turns an item key selector into an index-based one, and an index outside items throws.
 */
package app.ui.dalnevel

import app.ui.common.BlockedUserItem

class IndexedKeyMapper(
    private val items: List<BlockedUserItem>,
    private val keySelector: (BlockedUserItem) -> Any
) : (Int) -> Any {
    override fun invoke(index: Int): Any = keySelector.invoke(items[index])
}
