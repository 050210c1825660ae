/*
 * Mapper that ignores its argument and always returns null.
 */
package app.transform

object NullLambda : Function1<Any, Any?> {
    override fun invoke(it: Any): Any? = null
}
