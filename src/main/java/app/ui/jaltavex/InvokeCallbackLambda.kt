/*
 * Adapts a no-argument callback into a Function0 whose invoke forwards to it.
 */
package app.ui.jaltavex

class InvokeCallbackLambda(
    private val onClick: () -> Unit
) : Function0<Unit> {
  override operator fun invoke() = onClick()
}
