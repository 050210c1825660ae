package app.ui.hot

// Content type of a lazy item: the item is looked up, every item shares the null type.
internal class HotItemAccessor(
        private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The lookup keeps index bounds checking: an out-of-range index throws.
        items[index]
        return null
    }
}
