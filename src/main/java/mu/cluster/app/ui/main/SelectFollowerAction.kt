/*
 * Passes the Event intent's wrsId to onSelect, then consumes the dialog consumable; a non-Event
 * intent throws ClassCastException.
 */
package mu.cluster.app.ui.main

internal class SelectFollowerAction(
    private val onSelect: (String) -> Unit,
    private val state: MainIntent,
    private val dialogController: app.ui.common.Consumable<MainIntent>
) : () -> Unit {
    override fun invoke() {
        val wrsId = (state as MainIntent.RoomEntry.Event).wrsId
        onSelect(wrsId)
        dialogController.consume()
    }
}
