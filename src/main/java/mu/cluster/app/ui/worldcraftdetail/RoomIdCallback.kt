/*
 * A no-argument function that passes the ready state's wrsId to the wrapped callback.
 */
package mu.cluster.app.ui.worldcraftdetail

class RoomIdCallback(
    private val callback: (String) -> Unit,
    private val state: JaltaVexDetailState2.ContentIsReady,
) : () -> Unit {
    override fun invoke() {
        callback(state.detail.wrsId)
    }
}
