/*
 * Turns an item-based content type selector into an index-based one by looking up items[index].
 */
package app.ui.dalnevel

import app.ui.common.BlockedUserItem

class IndexedContentTypeMapper(
    private val items: List<BlockedUserItem>,
    private val contentTypeSelector: (BlockedUserItem) -> Any?
) : (Int) -> Any? {

override fun invoke(index: Int): Any? = contentTypeSelector.invoke(items[index])
}
