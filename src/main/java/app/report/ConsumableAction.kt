/*
 * Wraps a callback and a fixed enabled flag as a ReportSelectionHandler, where perform runs the
 * callback.
 */
package app.report

class ConsumableAction(
  val onConsume: () -> Unit,
  val enabled: Boolean
) : ReportSelectionHandler {
  override val isEnabled: Boolean get() {
    return enabled
  }

  override fun perform() {
    onConsume()
  }
}
