/*
 * Builds the content of a room-entry sheet from avatar picker state and a space room-entry intent,
 * then hands it to SheetContent. `invoke` reads the picker's type and selected avatar, gets the
 * modal type and avatars from the intent, builds the handlers, and passes everything to
 * SheetContent.
 */
package mu.cluster.app.ui.main

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.analytics2.ScreenViewTracker
import app.avatar.AvatarPickerState
import app.avatar.EntryDialogScreenTracker
import app.ui.common.Consumable

class MainScreenContent2(
    private val viewModel: AvatarPickerState,
    private val uiState: MainIntent,
    private val analytics: ScreenViewTracker,
    private val onItemClick: (String) -> Unit,
    private val stateHolder: Consumable<MainIntent>,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        val type = viewModel.type
        val selectedAvatarInterface = viewModel.selectedAvatar
        // Casts without checking, so `uiState` must be MainIntent.RoomEntry.Space or this throws
        // ClassCastException.
        val spaceEntry = uiState as MainIntent.RoomEntry.Space
        val modalContentType = spaceEntry.entryModalContentType
        val idByType = spaceEntry.entryDialogParam.avatars
        // The tracker and profile action are not remembered, so each recomposition builds new
        // ones.
        val onScreenView = EntryDialogScreenTracker(analytics, "MainActivity")
        val onProfileClick = ProfileSelectionAction(
            onSelected = onItemClick,
            uiState = uiState,
            callback = stateHolder
        )

        // Keyed on `viewModel`, so the same handlers are reused across recompositions until a
        // different picker instance is passed.
        val onAvatarSelected = remember(viewModel) { AvatarSelectedHandler(viewModel) }
        val onHomeClick = remember(viewModel) { ReturnToHomeAction(viewModel) }
        // Arguments are passed by position, so their order must match SheetContent's parameters.
        SheetContent(type,
            modalContentType,
            idByType,
            selectedAvatarInterface,
            paddingValues,
            onScreenView,
            onProfileClick,
            onAvatarSelected,
            onHomeClick)
    }
}
