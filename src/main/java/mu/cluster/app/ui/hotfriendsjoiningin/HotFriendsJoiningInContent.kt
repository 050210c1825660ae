/*
 * Turns a room-entry event and an avatar picker state into one composable entry list. Calling the
 * instance with padding draws the event's avatars and content type, while finishing and avatar
 * choice go to the shared state holder, and its selected avatar and UI state are read back for
 * display. Choosing an item reports the event's listing and then closes.
 */
package mu.cluster.app.ui.hotfriendsjoiningin

import app.analytics2.ScreenViewTracker
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.avatar.AvatarPickerState
import app.avatar.EntryDialogScreenTracker
import mu.cluster.app.ui.photolist.Listing
import mu.cluster.app.ui.hotfriendsjoiningin.RoomEntryEvent

class HotFriendsJoiningInContent(
    private val state: AvatarPickerState,
    private val config: RoomEntryEvent.EventRoomEntry,
    private val analytics: ScreenViewTracker,
    private val onItemSelected: (Listing) -> Unit,
    private val onClose: () -> Unit,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The item callback always reports config.listing before onClose, whatever was chosen; the
        // tracker is rebuilt on every recomposition with a fixed screen name.
        renderEntryList(
            paddingValues = paddingValues,
            avatars = config.entryDialogParam.avatars,
            onItemSelected = {
                onItemSelected(config.listing)
                onClose()
            },
            // Callbacks are bound to the current state holder and recreated only when it changes.
            onFinish = remember(state) { state::finish },
            onAvatarSelected = remember(state) { state::selectAvatar },
            selectedAvatarId = state.selectedAvatar,
            entryModalContentType = config.entryModalContentType,
            entryDialogScreenTracker =
                EntryDialogScreenTracker(
                    analytics,
                    "HotFriendsJoiningInActivity",
                ),
            uiState = state.uiState,
        )
    }
}
