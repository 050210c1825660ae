/*
 * Maps a grid index to the callback's result for items[index], which is null for every entry; an
 * index outside items throws.
 */
package app.ui.hot

class IndexedItemMapper(
    private val items: List<Any?>,
    private val mapper: NoOpHotContentCallback
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return mapper(items[index])
    }
}
