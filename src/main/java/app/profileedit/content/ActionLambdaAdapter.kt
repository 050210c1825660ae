/*
 * Wraps a no-argument callback as a function-type class; invoking it calls that callback.
 */
package app.profileedit.content

internal class ActionLambdaAdapter(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() = callback()
}
