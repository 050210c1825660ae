/*
 * Returns itemContent's result for the element at the given index. With NullLambda that result is
 * always null, and an out-of-range index throws.
 */
package app.ui.eventdetail

class IndexedItemAdapter(
    private val items: List<Any?>,
    itemContent: NullLambda,
) : (Int) -> Any? {
    private val itemContent: (Any?) -> Any? = itemContent

    override fun invoke(
        p0: Int
    ): Any? {
        val item = items[p0]
        return itemContent(item)
    }
}
