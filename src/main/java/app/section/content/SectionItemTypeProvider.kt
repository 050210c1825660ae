/*
 * Gives every grid index a null content type, although items[index] still throws when index lies
 * outside the list.
 */
package app.section.content

class SectionItemTypeProvider(
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
