/*
 * A callback that does nothing; one shared Instance serves as a default.
 */
package app.event.ui

class NoOpAction : Function0<Unit> {
    override fun invoke() {
    }

    companion object {
        val Instance: NoOpAction = NoOpAction()
    }
}
