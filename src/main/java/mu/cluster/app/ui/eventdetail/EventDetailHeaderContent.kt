/*
 * Shows the entry dialog body for the picker's current state, with the button type taken from the
 * entry dialog. Entry passes the selected avatar, which may be null, to onAvatarClick.
 */
package mu.cluster.app.ui.eventdetail

import androidx.compose.runtime.Composable
import app.avatar.AvatarEvent
import app.avatar.AvatarPickerState
import app.avatar.EntryDialogBody
import app.ui.common.AvatarInfo

@Composable
internal fun EventDetailHeaderContent(
    presenter: AvatarPickerState,
    uiState: EventDetailViewModel.UiState.ContentReady,
    onAvatarClick: (AvatarInfo?) -> Unit,
    onAction: () -> Unit
) {
    // The picker's current type decides which body EntryDialogBody shows; changing avatar switches
    // it to AvatarChange, the avatar list.
    val type = presenter.type

    // The cast throws ClassCastException unless the sheet type is an EntryDialog.
    val entryButtonType = (uiState.modalBottomSheetType as EventDetailViewModel.EntryAction.EntryDialog).entryButtonType
    EntryDialogBody(
        entryDialogStateType = type,
        entryButtonType = entryButtonType,
        onClickEntry = { onAvatarClick(presenter.selectedAvatar) },
        onClickPortalSet = onAction,
        onClickAvatarChange = { presenter.type = AvatarEvent.AvatarChange },
    )
}
