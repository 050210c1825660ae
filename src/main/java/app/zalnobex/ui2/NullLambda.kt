/*
 * Shared function that ignores its argument and always returns null.
 */
package app.zalnobex.ui2

internal object NullLambda : Function1<Any?, Any?> {
  override fun invoke(it: Any?): Any? {
    return null
  }
}
