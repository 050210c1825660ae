/*
 * Wraps onDismiss as a no-argument function object, and each call runs that callback once.
 */
package app.ui.jaltavex

class DismissClickHandler(
    val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}
