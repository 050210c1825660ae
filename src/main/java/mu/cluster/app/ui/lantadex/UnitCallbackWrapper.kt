/*
 * Wraps a no-argument action as a Function0 that forwards each call to it.
 */
package mu.cluster.app.ui.lantadex

internal class UnitCallbackWrapper(private val action: () -> Unit) : Function0<Unit> {
    override fun invoke(): Unit = action()
}
