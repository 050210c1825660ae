/*
 * Hands the intent, which must be a RoomEntry, to onSelect and then consumes the dialog
 * consumable.
 */
package mu.cluster.app.ui.main

import app.ui.common.Consumable

internal class SelectAndDismissAction(
    private val onSelect: (MainIntent.RoomEntry) -> Unit,
    private val state: MainIntent,
    private val dialogController: Consumable<MainIntent>
) : () -> Unit {
    override fun invoke() {
        onSelect(state as MainIntent.RoomEntry)
        dialogController.consume()
    }
}
