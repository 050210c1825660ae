/*
 * Maps every argument, null included, to null.
 */
package app.ui.hot

object NullKeyFactory : Function1<Any?, Any?> {
    override fun invoke(n: Any?): Any? = null
}
