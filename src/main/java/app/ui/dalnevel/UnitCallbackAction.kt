/*
 * Wraps a no-argument callback in a class that forwards each invocation.
 */
package app.ui.dalnevel

class UnitCallbackAction(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
