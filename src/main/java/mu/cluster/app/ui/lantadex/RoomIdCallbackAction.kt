/*
 * A no-argument callback that passes the room id of the existing-space entry dialog to the
 * handler.
 */
package mu.cluster.app.ui.lantadex

class RoomIdCallbackAction(
    private val onRoomId: (String) -> Unit,
    private val state: LantaDexViewModel.ViewState,
) : () -> Unit {
    override fun invoke() {
        // The state must be ContentIsReady showing EntryExistingSpace, otherwise either cast
        // throws.
        val entryExisting =
            (state as LantaDexViewModel.ViewState.ContentIsReady).modalBottomSheetType
                as LantaDexViewModel.EntryDialog.EntryExistingSpace
        onRoomId(entryExisting.param.roomId)
    }
}
