/*
 * Wraps a no-argument callback in a function type that forwards each call to it.
 */
package app.report

class NoArgCallbackWrapper(val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
