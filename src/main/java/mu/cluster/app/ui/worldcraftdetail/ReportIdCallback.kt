/*
 * A no-argument function that calls the given callback with the ready state's wrsId.
 */
package mu.cluster.app.ui.worldcraftdetail

class ReportIdCallback(
    private val callback: (String) -> Unit,
    private val state: JaltaVexDetailState2.ContentIsReady,
) : () -> Unit {
    override fun invoke() {
        callback(state.detail.wrsId)
    }
}
