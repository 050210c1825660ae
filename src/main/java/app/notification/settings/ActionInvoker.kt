/*
 * Function object that runs its wrapped callback on every invoke.
 */
package app.notification.settings

class ActionInvoker internal constructor(private val callback: () -> Unit) : () -> Unit {

    override operator fun invoke() {
        callback()
    }
}
