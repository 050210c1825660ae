/*
 * Wraps a no-argument callback in a function object that forwards each invocation to it.
 */
package app.report

internal class ClickAction(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
