/*
 * Looks up items[index] and returns what NullContentFactory gives for it, which is null.
 */
package app.ui.hot

class IndexedContentMapper<T>(
    private val items: List<T>,
    private val itemContent: NullContentFactory
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return itemContent.invoke(item)
    }
}
