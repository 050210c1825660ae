/*
 * Wraps a no-argument lambda in a class whose invoke forwards to it.
 */
package mu.cluster.app.ui.messagethreadlist

class VoidCallbackAdapter(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}
