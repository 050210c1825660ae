/*
 * A single shared function object that ignores its argument and returns null.
 */
package app.event.ui

object NullReturningLambda : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = null
}
