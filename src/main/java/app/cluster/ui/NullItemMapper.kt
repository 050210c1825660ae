/*
 * A function that ignores its argument and always returns null.
 */
package app.cluster.ui

object NullItemMapper : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
