/*
 * Ignores its argument and returns null for any input, null included.
 */
package app.ui.hot

object NoOpHotContentCallback : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
