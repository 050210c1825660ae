package app.section.content

/**
 * Always returns null, so all items share one content type; a bad index still throws.
 */
class SectionListTypeProvider(
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
