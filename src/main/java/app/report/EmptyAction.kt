/*
 * A no-argument function object whose invocation does nothing.
 */
package app.report

object EmptyAction : () -> Unit {
    override fun invoke() {

    }
}
