package app.avatar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.common.AvatarInfo
import app.ui.lantadex.ServerTypeDialog
import mu.cluster.app.model.RoomPrivateServerOption
import mu.cluster.app.model.RoomServerType

/**
 * The new-space entry sheet's content: the server type choice (public, party, private with its
 * options), or the avatar picker while [type] is AvatarChange. The enter button is the sheet's footer.
 */
@Composable
fun SpaceEntryPanel(
    type: AvatarEvent,
    spaceList: List<AvatarInfo>,
    selectedAvatar: AvatarInfo,
    tracker: EntryDialogScreenTracker,
    paddingValues: PaddingValues,
    roomServerType: RoomServerType,
    roomPrivateServerOption: RoomPrivateServerOption,
    changeRoomServerType: (RoomServerType) -> Unit,
    changeRoomPrivateServerOption: (RoomPrivateServerOption) -> Unit,
    selectedAvatarEvent: (AvatarInfo) -> Unit,
    entryAvatarEvent: () -> Unit,
) {
    // The trailing lambda fills the content slot of EntryDialogContent, and `it` is the padding
    // that slot passes in.
    EntryDialogContent(paddingValues, type, spaceList, selectedAvatar, tracker, selectedAvatarEvent, entryAvatarEvent) {
        // The selection lives with the caller. Choices leave through the two change callbacks and
        // come back as roomServerType and roomPrivateServerOption. The 16dp padding is applied
        // before the slot's own padding.
        ServerTypeDialog(
            modifier = Modifier.padding(16.dp).padding(it),
            selectedServerType = roomServerType,
            roomPrivateServerOption = roomPrivateServerOption,
            setSelectedServerType = changeRoomServerType,
            setRoomPrivateServerOption = changeRoomPrivateServerOption,
        )
    }
}
