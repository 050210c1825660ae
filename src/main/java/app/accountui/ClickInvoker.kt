/*
 * Wraps a no-argument click callback in a class instance that calls it on each invoke.
 */
package app.accountui

internal class ClickInvoker(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
