package app.devtools.ui

/**
 * Maps an item index to the result of [keyFunction] for the item at that index.
 */
internal class ItemKeyMapper(
    val items: List<Any?>,
    val keyFunction: ((Any?) -> Any?),
) : (Int) -> Any? {
    /**
     * Throws IndexOutOfBoundsException if index is outside items; keys come from keyFunction per
     * item.
     */
    override fun invoke(index: Int): Any? = keyFunction(items[index])
}
