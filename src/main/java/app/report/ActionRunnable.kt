/*
 * Wraps a no-argument action in a named class that is itself a function, so calling the instance
 * runs the action.
 */
package app.report

class ActionRunnable(private val action: () -> Unit): () -> Unit {
    override fun invoke() {
        action()
    }
}
