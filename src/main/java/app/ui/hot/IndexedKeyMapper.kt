/*
 * Returns keySelector's value for items[index]; with NullKeyFactory that value is always null.
 */
package app.ui.hot

class IndexedKeyMapper<T>(
    private val items: List<T>,
    private val keySelector: NullKeyFactory
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return keySelector.invoke(item)
    }
}
