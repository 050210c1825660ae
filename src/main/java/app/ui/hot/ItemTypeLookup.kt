package app.ui.hot

/**
 * Content types are always null, so every item shares a single type.
 */
class ItemTypeLookup<T>(private val items: List<T>) : Function1<Int, Any?> {
    override fun invoke(n: Int): Any? {
        // Indexing keeps the bounds check even though the type is always null
        items[n]
        return null
    }
}
