/*
 * On invoke, asks the source for a token for its context owner. If one comes back, it loads items
 * with that token, the query and the filter; otherwise it returns an empty list.
 */
package app.loader

import app.loader.ItemSourceHolder
import app.model.Item
import app.query.ItemQuery

class ItemsLoader internal constructor(
    private val source: ItemSourceHolder,
    private val query: ItemQuery,
    private val filter: ItemFilter,
) : () -> List<Item> {
    override fun invoke(): List<Item> {
        val token = source.load(source.context.owner)
        return token?.let { source.context.components.itemLoader.loadItems(it, query, filter) } ?: emptyList()
    }
}
