/*
 * Ignores its argument and always returns null; INSTANCE is shared.
 */
package app.event.ui

class NullResultFunction : (Any?) -> Any? {
    override fun invoke(p1: Any?) = null

    companion object {
        @JvmField
        val INSTANCE = NullResultFunction()
    }
}
