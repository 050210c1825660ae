/*
 * Loads the avatars usable in the current space and opens the create-new-space bottom sheet with
 * them, emitting a loading state on the snackbar channel while it works.
 */
package mu.cluster.app.ui.lantadex

import app.ui.common.AvatarInfo
import app.ui.common.EntryButtonType
import kotlinx.coroutines.flow.update
import mu.cluster.app.R
import mu.cluster.app.model.successOrThrow

internal suspend fun LantaDexViewModel.openCreateNewSpaceModal() {
    val state = mutableState.value
    // Returns before any loading signal when no space data is present.
    val params = state.lantaDex ?: return
    snackbarChannel.emit(LantaDexViewModel.LoadState.Loading)
    try {
        val value = apiClient.getUsableAvatars(params.wrsId).successOrThrow()
        val avatars = entryDialogParamFactory.create(
            wrsId = params.wrsId,
            roomId = "",
            avatars = value.avatars.map { avatar ->
                AvatarInfo(
                    avatar.avatarId,
                    avatar.avatarName ?: "",
                    avatar.avatarThumbnailUrl,
                    avatar.isCurrentAvatar,
                    avatar.invalid,
                    false
                )
            },
            adjustEventToken = params.adjustEventToken,
            venueSize = params.venueSize,
        )
        // Only modalBottomSheetType changes, and the button's portal-creation setting reflects the
        // current picture-in-picture state.
        mutableState.update { value ->
            value.copy(
                modalBottomSheetType = LantaDexViewModel.EntryDialog.CreateNewSpace(
                    param = avatars,
                    entryButtonType = EntryButtonType(
                        R.string.enter_new_space_button,
                        EntryButtonType.Factory.portalCreationFor(
                            pictureInPictureState.isPipModeActivated(),
                            pictureInPictureState.canPutPortal()
                        )
                    )
                )
            )
        }
    } finally {
        // Runs on success or exception, so the snackbar always returns to Init after Loading.
        snackbarChannel.emit(LantaDexViewModel.LoadState.Init)
    }
}
