/*
 * Click handler that passes the Space entry to onSheetTypeSelected and then closes the sheet,
 * always in that order.
 */
package mu.cluster.app.ui.hotfriendsjoiningin

import mu.cluster.app.ui.hotfriendsjoiningin.HotFriendsJoiningEntry.RoomEntryEvent as HotFriendsJoinAction

class SheetTypeSelectAction(
    val onSheetTypeSelected: (HotFriendsJoinAction) -> Unit,
    val entryData: HotFriendsJoinAction.Space,
    val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The Space entry itself is passed, and the sheet is dismissed only after the callback
        // returns.
        onSheetTypeSelected(entryData)
        onDismiss()
    }
}
