/*
 * Wraps a String callback as a no-argument function bound to the ready state's wrsId.
 */
package mu.cluster.app.ui.worldcraftdetail

class WrsIdCallback(
    private val callback: (String) -> Unit,
    private val state: JaltaVexDetailState2.ContentIsReady,
) : () -> Unit {
    override fun invoke() {
        callback(state.detail.wrsId)
    }
}
