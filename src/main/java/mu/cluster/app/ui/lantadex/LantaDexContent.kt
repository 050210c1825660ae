/*
 * Renders the space entry panel in a Column for the new space bottom sheet. It reads the avatar
 * list from the ready view state, and it reads the server type and private server option from two
 * MutableStates that the caller owns. It passes remembered callback objects that write back into
 * those states and into the avatar picker state.
 */
package mu.cluster.app.ui.lantadex

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.analytics2.ScreenViewTracker
import app.avatar.AvatarPickerState
import app.avatar.EntryDialogScreenTracker
import app.avatar.SpaceEntryPanel
import mu.cluster.app.model.RoomPrivateServerOption
import mu.cluster.app.model.RoomServerType

class LantaDexContent(
    private val uiState: AvatarPickerState,
    private val stateHolder: LantaDexViewModel.ViewState,
    private val tracker: ScreenViewTracker,
    private val serverType: MutableState<RoomServerType>,
    private val privateServerOption: MutableState<RoomPrivateServerOption>,
) {

    @Composable
    operator fun invoke(
        paddingValues: PaddingValues,
    ) {
        Column(
            modifier = Modifier,
        ) {
            SpaceEntryPanel(
                type = uiState.type,
                spaceList = ((stateHolder as LantaDexViewModel.ViewState.ContentIsReady).modalBottomSheetType as LantaDexViewModel.EntryDialog.CreateNewSpace).param.avatars,
                selectedAvatar = uiState.selectedAvatar,
                tracker = EntryDialogScreenTracker(screenTracker = tracker, screenClass = "LantaDexActivity"),
                paddingValues = paddingValues,
                roomServerType = serverType.value,
                roomPrivateServerOption = privateServerOption.value,
                changeRoomServerType = remember { RoomServerTypeUpdater(serverType) },
                changeRoomPrivateServerOption = remember { PrivateServerOptionUpdater(privateServerOption) },
                selectedAvatarEvent = remember(uiState) { AvatarSelectLambda(uiState) },
                entryAvatarEvent = remember(uiState) { LantaDexActionLambda(uiState) },
            )
        }
    }
}
