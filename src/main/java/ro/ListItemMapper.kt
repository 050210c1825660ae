/*
 * Turns a list index into a value by passing that element through mapper.
 */
package ro

class ListItemMapper(
    private val items: List<*>,
    private val mapper: (Any?) -> Any?
) : (Int) -> Any? {
    override fun invoke(position: Int): Any? {
        val item = items[position]
        return mapper(item)
    }
}
