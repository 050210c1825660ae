/*
 * Wraps a plain lambda as a function object, so each call runs the wrapped action.
 */
package mu.cluster.app.ui.photolist

private class InvokingAction(
  private val action: () -> Unit,
) : () -> Unit {
  override fun invoke() = action()
}
