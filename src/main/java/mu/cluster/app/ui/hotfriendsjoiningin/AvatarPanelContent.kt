/*
 * Builds the entry dialog for one room entry event from the avatar picker state, wiring its three
 * buttons to the callbacks passed in.
 */
package mu.cluster.app.ui.hotfriendsjoiningin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.common.AvatarInfo
import app.avatar.AvatarEvent
import app.avatar.AvatarPickerState
import app.avatar.EntryDialogBody

@Composable
fun AvatarPanelContent(
    presenter: AvatarPickerState,
    state: HotFriendsJoiningEntry.RoomEntryEvent.Event,
    onAvatar: (HotFriendsJoiningEntry.RoomEntryEvent, AvatarInfo) -> Unit,
    onDone: () -> Unit,
    onAction: (HotFriendsJoiningEntry.RoomEntryEvent) -> Unit
) {
    // Reports the avatar selected at click time together with the event, then calls onDone. This
    // closure and onActionDone are rebuilt on each recomposition.
    val onAvatarDone = {
        onAvatar(state, presenter.selectedAvatar)
        onDone()
    }

    val onActionDone = {
        onAction(state)
        onDone()
    }

    // Remembered per presenter, so the lambda instance stays the same across recompositions.
    // Clicking it changes the dialog state type passed to EntryDialogBody to AvatarChange.
    val onPreEnterDone = remember(presenter) {
        {
            presenter.type = AvatarEvent.AvatarChange
        }
    }

    EntryDialogBody(
        entryDialogStateType = presenter.type,
        entryButtonType = state.entryButtonType,
        onClickEntry = onAvatarDone,
        onClickPortalSet = onActionDone,
        onClickAvatarChange = onPreEnterDone
    )
}
