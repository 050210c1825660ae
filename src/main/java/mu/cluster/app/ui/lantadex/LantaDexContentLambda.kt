/*
 * Renders the dialog body for entering an existing space: the dialog type comes from the picker
 * state, the button type from the ready view state, and three remembered callbacks handle avatar
 * choice, room id and events.
 */
package mu.cluster.app.ui.lantadex

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.avatar.AvatarPickerState
import app.avatar.EntryDialogBody
import app.avatar.AvatarEvent as EntryDialogType
import app.ui.common.AvatarInfo
import app.ui.common.EntryButtonType

@Composable
internal fun LantaDexContentLambda(
    presenter: AvatarPickerState,
    viewState: LantaDexViewModel.ViewState,
    onAvatarSelected: (AvatarInfo) -> Unit,
    onNameEntered: (String) -> Unit
) {
    val type: EntryDialogType = presenter.type
    // Both casts throw unless the view state is ContentIsReady holding an EntryExistingSpace
    // sheet, so this must only be composed in that state.
    val value: LantaDexViewModel.ViewState.ContentIsReady = (viewState as LantaDexViewModel.ViewState.ContentIsReady)
    val entryDialog: LantaDexViewModel.EntryDialog.EntryExistingSpace =
        (value.modalBottomSheetType as LantaDexViewModel.EntryDialog.EntryExistingSpace)
    val entryButtonType: EntryButtonType = entryDialog.entryButtonType
    // Each action is rebuilt only when one of its keys changes, not on every recomposition.
    val lambda = remember(onAvatarSelected, presenter) {
        AvatarSelectionAction(onAvatarSelected, presenter)
    }
    val lambda2 = remember(onNameEntered, viewState) {
        RoomIdCallbackAction(onNameEntered, viewState)
    }
    val lambda3 = remember(presenter) {
        EventDispatchAction(presenter)
    }
    EntryDialogBody(
        type,
        entryButtonType,
        lambda,
        lambda2,
        lambda3,
    )
}
