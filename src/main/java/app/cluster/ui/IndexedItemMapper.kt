package app.cluster.ui

// Maps a position to the value the mapper gives for the list entry at that position.
class IndexedItemMapper(
    private val items: List<Any?>,
    mapper: NullItemMapper,
) : (Int) -> Any? {
    private val mapper: (Any?) -> Any? = mapper

    /**
     * An index outside the list throws before the mapper runs.
     */
    override fun invoke(index: Int): Any? = mapper(items[index])
}
