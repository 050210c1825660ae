/*
 * Shows the avatar selection list inside the entry bottom sheet for an event whose UI state holds
 * an entry dialog. The avatars and content type come from that dialog, and the screen tracker is
 * wrapped with a fixed screen class. Picks and the create action write into the shared picker
 * state. Closing hides the sheet in the given scope before calling onDismiss.
 */
package mu.cluster.app.ui.eventdetail

import app.analytics2.ScreenViewTracker
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import app.avatar.AvatarEvent
import app.avatar.AvatarPickerState
import app.avatar.EntryDialogScreenTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material3.SheetState as d6_2

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun EventDetailContent(
    paddingValues: PaddingValues,
    presenter: AvatarPickerState,
    uiState: EventDetailViewModel.UiState.ContentReady,
    tracker: ScreenViewTracker,
    scope: CoroutineScope,
    sheetState: d6_2,
    onDismiss: () -> Unit
) {
    val type = presenter.type

    // The cast throws ClassCastException for any other entry action, so this content must only be
    // shown while an EntryDialog is set.
    val entryDialog = uiState.modalBottomSheetType as EventDetailViewModel.EntryAction.EntryDialog
    val entryModalContentType = entryDialog.entryModalContentType
    val enabledTabs = entryDialog.entryDialogParam.avatars
    // This tracker is built again on every recomposition because it is not remembered.
    val screenViewTracker = EntryDialogScreenTracker(
        screenTracker = tracker,
        screenClass = "EventDetailActivity",
    )
    // Hides the sheet first, then notifies the dismissal
    val dismissModal: () -> Unit = {
        scope.launch {
            sheetState.hide()
            onDismiss()
        }
    }
    EntryAvatarSelection(
        contentPadding = paddingValues,
        avatars = enabledTabs,
        onClose = dismissModal,
        onCreateAvatar = { presenter.type = AvatarEvent.PreEnterDetail },
        onAvatarClick = { avatar -> presenter.selectedAvatar = avatar },
        selectedAvatar = presenter.selectedAvatar,
        eventListing = entryModalContentType,
        screenTracker = screenViewTracker,
        avatarEvent = type,
    )
}
