/*
 * Maps any value to null; ListItemMapper uses it for row content types.
 */
package ro

object NullMapper : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
