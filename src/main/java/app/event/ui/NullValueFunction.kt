/*
 * Ignores the Int it gets and always returns null; INSTANCE is shared.
 */
package app.event.ui

class NullValueFunction : (Int) -> Any? {
    override fun invoke(p1: Int) = null

    companion object {
        @JvmField
        val INSTANCE = NullValueFunction()
    }

}
