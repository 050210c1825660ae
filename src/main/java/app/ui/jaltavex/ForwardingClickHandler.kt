/*
 * Adapts onClick to a function object, and each invoke forwards exactly one call to it.
 */
package app.ui.jaltavex

class ForwardingClickHandler(
    val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
