/*
 * Wraps a callback as a function object that just calls it when invoked.
 */
package app.report

class InvokeAction2(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke(): Unit = onClick()

}
