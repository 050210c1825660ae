package mu.cluster.app.ui.eventdetail

import app.analytics2.ScreenViewTracker
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import app.avatar.AvatarEvent
import app.avatar.AvatarPickerState
import app.avatar.EntryDialogScreenTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import s0.d6_2

@Composable
internal fun EventDetailContent(
    paddingValues: PaddingValues,
    presenter: AvatarPickerState,
    uiState: EventDetailViewModel.UiState,
    tracker: ScreenViewTracker,
    scope: CoroutineScope,
    sheetState: d6_2,
    onDismiss: () -> Unit
) {
    val type = presenter.type

    // Throws ClassCastException unless the sheet type is EntryDialog; the modal content type and
    // tabs come from it.
    val entryDialog = uiState.modalBottomSheetType as EventDetailViewModel.EntryAction.EntryDialog
    val entryModalContentType = entryDialog.entryModalContentType
    // Only the avatars in the dialog parameters are offered as tabs.
    val enabledTabs = entryDialog.entryDialogParam.avatars
    // Screen views from the entry dialog are reported under the "EventDetailActivity" screen name.
    val screenViewTracker = EntryDialogScreenTracker(
        screenViewTracker = tracker,
        screen = "EventDetailActivity",
    )
    // Hides the sheet first, then notifies the dismissal
    val dismissModal: () -> Unit = {
        scope.launch {
            // Suspends until the sheet is hidden, so onDismiss runs only after that finishes; the
            // order avoids removing the sheet while it is still animating.
            sheetState.b()
            onDismiss()
        }
    }
    EventDetailTabs(
        paddingValues = paddingValues,
        enabledTabs = enabledTabs,
        onDismiss = dismissModal,
        onAvatarThumbnailClick = { presenter.setType(AvatarEvent.PreEnterDetail) },
        onAvatarSelected = { avatar -> presenter.setSelectedAvatar(avatar) },
        avatarSelectionViewModel = presenter.selectedAvatar,
        entryModalContentType = entryModalContentType,
        screenViewTracker = screenViewTracker,
        presenter = type,
    )
}
