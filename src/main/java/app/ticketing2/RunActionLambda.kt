/*
 * Wraps a no-argument action so that each invocation runs it once.
 */
package app.ticketing2

internal class RunActionLambda(val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
