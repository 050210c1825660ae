package app.ui.hot

// Content type of a list item: reads the item and reports no type
class ItemKeyLambda(
    private val items: List<Any>
) : Function1<Int, Any?> {
    /**
     * items[index] throws for an index out of range; otherwise the type is always null.
     */
    override operator fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
