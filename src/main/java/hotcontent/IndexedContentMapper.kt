/*
 * Maps an index to a value by fetching items[index] and passing that item to mapper.
 */
package hotcontent

import mu.cluster.app.model.OnlineHotContent

class IndexedContentMapper(
    private val items: List<OnlineHotContent>,
    private val mapper: (OnlineHotContent) -> Any?
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        // An index outside items throws IndexOutOfBoundsException.
        val element = items[p1]
        return mapper(element)
    }
}
