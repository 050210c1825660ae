/*
 * A singleton Function1 that ignores its argument and always returns null.
 */
package app.ui.jaltavex

object ReturnNullLambda : Function1<Any?, Any?> {
  override operator fun invoke(item: Any?) = null
}
