/*
 * Wraps a callback in a class; invoking it simply runs the callback.
 */
package mu.cluster.app.ui.languagesetting

class ThunkCallback(private val callback: () -> Unit): () -> Unit {

    override fun invoke() { callback() }
}
