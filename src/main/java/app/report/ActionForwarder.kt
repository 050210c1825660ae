/*
 * Wraps a no-argument action in a function-typed class that forwards each call to it.
 */
package app.report

internal class ActionForwarder(
    private val action: () -> Unit,
) : (() -> Unit) {
    override fun invoke() {
        action.invoke()
    }
}
