/*
 * Wraps a no-argument action so that invoking the wrapper simply runs it.
 */
package app.photoselect.compose

private class InvokeWrapper(private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
