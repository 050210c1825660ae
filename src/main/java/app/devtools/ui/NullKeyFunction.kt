package app.devtools.ui

/**
 * Returns null for every item.
 */
internal object NullKeyFunction : (Any?) -> Any? {
    /**
     * Returning null as a key makes the lazy list fall back to its default position-based keys.
     */
    override fun invoke(item: Any?): Any? = null
}
