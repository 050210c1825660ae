/*
 * Returns null for every input, null included.
 */
package app.ui.hot

object NullContentFactory : Function1<Any?, Any?> {
    override fun invoke(n: Any?): Any? = null
}
