package app.ui.eventdetail

/** Calls [callback] with the captured [value]. */
class InvokeWithStringLambda(
  val value: String,
  val callback: Function1<String, Unit>,
) : () -> Unit {
  /**
   * Lets a row item pass one fixed string to a shared callback without building a new lambda at
   * the call site.
   */
  override operator fun invoke() = callback.invoke(value)
}
