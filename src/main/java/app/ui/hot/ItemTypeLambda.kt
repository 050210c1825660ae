package app.ui.hot

// Content type of a grid item: reads the item and reports no type
class ItemTypeLambda(
    private val items: List<Any>
) : Function1<Int, Any?> {
    override operator fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
