/*
 * Single shared function object that ignores its argument and always returns null.
 */
package app.ui.eventdetail

object NullLambda : Function1<Any?, Any?> {
    override fun invoke(p0: Any?) = null
}
