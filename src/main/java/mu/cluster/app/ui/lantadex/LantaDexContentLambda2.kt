/*
 * Composes the entry panel for an existing space, taking the dialog data from the ready view
 * state's EntryExistingSpace sheet and the avatar type and selection from the shared picker state.
 * The close, avatar-click and picker-opening callbacks are remembered, so recompositions pass the
 * panel the same instances while their keys stay unchanged.
 */
package mu.cluster.app.ui.lantadex

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.analytics2.ScreenViewTracker
import app.avatar.AvatarPickerState
import app.avatar.EntryDialogScreenTracker
import androidx.compose.foundation.layout.PaddingValues

internal class LantaDexContentLambda2(
    private val stateHolder: AvatarPickerState,
    val uiState: LantaDexViewModel.ViewState,
    val analyticsTracker: ScreenViewTracker,
    private val onClose: () -> Unit
) {
    @Composable operator fun invoke(paddingValues: PaddingValues) {
        val avatarType = stateHolder.type
        // Both casts throw ClassCastException unless the state is ContentIsReady and its sheet is
        // EntryExistingSpace, so this must only be composed while that sheet is showing.
        val modalBottomSheetType = (uiState as LantaDexViewModel.ViewState.ContentIsReady).modalBottomSheetType as LantaDexViewModel.EntryDialog.EntryExistingSpace
        val entryModalContentType = modalBottomSheetType.entryModalContentType
        val showWorldMetaInfo = modalBottomSheetType.showWorldMetaInfo
        val avatars = modalBottomSheetType.param.avatars
        val selectedAvatar = stateHolder.selectedAvatar
        val tracker = EntryDialogScreenTracker(
            screenTracker = analyticsTracker,
            screenClass = "LantaDexActivity"
        )
        val closeAction = remember(onClose) { { onClose() } }
        val onAvatarClicked = remember(stateHolder) { AvatarClickHandler(stateHolder) }
        // Keyed on stateHolder, so a new holder gets a fresh action; invoking it switches the
        // picker to PreEnterDetail.
        val openAvatarPicker = remember(stateHolder) { OpenAvatarPickerAction(stateHolder) }

        PortalEntryPanel(
            avatarType = avatarType,
            entryModalContentType = entryModalContentType,
            showWorldMetaInfo = showWorldMetaInfo,
            avatars = avatars,
            selectedAvatar = selectedAvatar,
            tracker = tracker,
            paddingValues = paddingValues,
            onClose = closeAction,
            onAvatarClicked = onAvatarClicked,
            openAvatarPicker = openAvatarPicker)
    }
}
