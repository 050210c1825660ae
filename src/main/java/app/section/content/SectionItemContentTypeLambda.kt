package app.section.content

// Reads the item at the index; every item has the same (null) content type.
class SectionItemContentTypeLambda(private val items: List<Any?>) : Function1<Int, Any?> {
    /**
     * Always null; the lookup still throws for an index outside the list.
     */
    override fun invoke(index: Int) = items[index]?.let { _ -> null }
}
