package app.report

/**
 * The enabled flag is fixed at construction; perform calls onConsume without checking it.
 */
class ConsumableAction(
  val onConsume: () -> Unit,
  val enabled: Boolean
) : ReportSelectionHandler {
  override fun isEnabled(): Boolean {
    return enabled
  }

  override fun perform() {
    onConsume()
  }
}
