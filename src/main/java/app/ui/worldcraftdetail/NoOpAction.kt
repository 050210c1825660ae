/*
 * Provides one shared no-argument action that does nothing, for buttons that must not respond.
 */
package app.ui.worldcraftdetail

class NoOpAction: ()-> Unit {
    override fun invoke() { }

    companion object {
        val EMPTY = NoOpAction()
    }
}
