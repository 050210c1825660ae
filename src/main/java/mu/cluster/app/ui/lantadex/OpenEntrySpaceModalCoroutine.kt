/*
 * Opens the entry sheet for an existing space. It fetches the world's pre-enter info and usable
 * avatars, builds the dialog parameter and content, then writes an EntryExistingSpace sheet into
 * the view model state. Progress goes out on snackbarChannel, as Loading first and Init last.
 */
package mu.cluster.app.ui.lantadex

import kotlinx.coroutines.flow.update
import mu.cluster.app.R
import mu.cluster.app.model.successOrThrow
import app.ui.common.AvatarInfo
import app.ui.common.EntryButtonType

internal class OpenEntrySpaceModalCoroutine(
    val worldId: String,
    val viewModel: LantaDexViewModel,
    val isEntrySpace: Boolean
) {
    suspend operator fun invoke() {
        with(viewModel) {
            snackbarChannel.emit(LantaDexViewModel.LoadState.Loading)
            val lantaDex = mutableState.value.lantaDex ?: return
            try {
                // Each successOrThrow throws on a failed response. That skips the state update,
                // and the exception reaches the caller after the finally block has emitted Init.
                val param = apiClient.getSpacePreEnterInfoByRoomID(worldId).successOrThrow()
                val avatarsResponse = apiClient.getRoomAvatarGetUsableMe(worldId).successOrThrow()
                val entryDialogParam = entryDialogParamFactory.create(
                    param.worldRoomSetId,
                    worldId,
                    avatarsResponse.avatars.map {
                        // A missing avatar name becomes an empty string, and the final positional
                        // flag is always false here.
                        AvatarInfo(
                            avatarId = it.avatarId,
                            avatarName = it.avatarName ?: "",
                            thumbnailUrl = it.avatarThumbnailUrl,
                            isCurrentAvatar = it.isCurrentAvatar,
                            invalid = it.invalid,
                            false,
                        )
                    },
                    param.adjustEventToken,
                    param.venueSize,
                )
                val entryModalContentType = toSpaceEntryModel(viewModel = viewModel, param = param, world = lantaDex)
                // The picture-in-picture checks are repeated whenever the state update is retried
                mutableState.update {
                    val isPipModeActivated = pictureInPictureState.isPipModeActivated()
                    val isPipModeSupported = pictureInPictureState.canPutPortal()
                    it.copy(
                        modalBottomSheetType = LantaDexViewModel.EntryDialog.EntryExistingSpace(
                            param = entryDialogParam,
                            entryModalContentType = entryModalContentType,
                            entryButtonType = EntryButtonType(
                                entryButtonTextResourceId = R.string.enter_join_space_button,
                                portalCreation = EntryButtonType.Factory.portalCreationFor(isPipModeActivated, isPipModeSupported)
                            ),
                            showWorldMetaInfo = isEntrySpace,
                        )
                    )
                }
            } finally {
                snackbarChannel.emit(LantaDexViewModel.LoadState.Init)
            }
        }
    }
}
