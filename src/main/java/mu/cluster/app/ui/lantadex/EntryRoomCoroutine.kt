/*
 * Navigates into the room held by the open existing-space entry dialog, and returns without action
 * when any other dialog is shown.
 */
package mu.cluster.app.ui.lantadex

internal suspend fun LantaDexViewModel.entryRoom(roomServerName: String) {
    val entryExistingSpace =
        mutableState.value.modalBottomSheetType as? LantaDexViewModel.EntryDialog.EntryExistingSpace ?: return
    navigateToRoomEntry(roomServerName, entryExistingSpace.param)
}
