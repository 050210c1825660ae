/*
 * Click handler that submits the Space entry with whichever avatar the shared picker state holds
 * when the click happens, then closes the sheet.
 */
package mu.cluster.app.ui.hotfriendsjoiningin

import app.avatar.AvatarPickerState
import app.ui.common.AvatarInfo
import mu.cluster.app.ui.hotfriendsjoiningin.HotFriendsJoiningEntry.RoomEntryEvent as HotFriendsJoinAction

class EntrySelectAction(
    val onEntrySelected: (HotFriendsJoinAction, AvatarInfo) -> Unit,
    val entryData: HotFriendsJoinAction.Space,
    val avatarPickerState: AvatarPickerState,
    val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        val selectedAvatar = avatarPickerState.selectedAvatar
        // The avatar is read here at click time rather than passed in, so the latest pick made in
        // the list is the one submitted.
        onEntrySelected(entryData, selectedAvatar)
        onDismiss()
    }
}
