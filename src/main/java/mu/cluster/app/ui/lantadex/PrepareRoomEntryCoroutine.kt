/*
 * Fetches the avatars usable in the current world, turns them into AvatarInfo entries, builds the
 * entry dialog parameter through the factory and navigates to room entry with one chosen avatar. A
 * failed response makes successOrThrow throw out of run(). The finally block emits Init on every
 * exit, so the loading state is cleared after success or failure. Without a LantaDex, the world id
 * and name fall back to empty strings and venueSize falls back to 0L.
 */
package mu.cluster.app.ui.lantadex

import app.ui.common.AvatarInfo
import mu.cluster.app.model.successOrThrow

class PrepareRoomEntryCoroutine(
    val viewModel: LantaDexViewModel
) {
    suspend fun run() {
        val lantaDex =
            viewModel
                .mutableState
                .value
                .lantaDex
        val worldId =
            lantaDex?.wrsId ?: ""
        val selectedWorldId =
            viewModel
                .selectedWorldId
        try {
            val result =
                viewModel.apiClient.getUsableAvatars(worldId)
            val avatarsResponse =
                result.successOrThrow()
            val worldRoomSetId =
                lantaDex?.venueSize ?: 0L
            val worldName =
                lantaDex?.adjustEventToken ?: ""
            val avatars =
                avatarsResponse.avatars
            val avatarInfos = avatars.map {
                AvatarInfo(
                    it.avatarId,
                    it.avatarName ?: "",
                    it.avatarThumbnailUrl,
                    it.isCurrentAvatar,
                    it.invalid,
                    false
                )
            }
            val entryDialogParam =
                viewModel.entryDialogParamFactory.create(
                    worldId,
                    selectedWorldId,
                    avatarInfos,
                    worldName,
                    worldRoomSetId
                )
            viewModel.snackbarChannel
                .emit(LantaDexViewModel.LoadState.Init)
            // Prefer the first valid avatar, otherwise fall back to the first one
            val avatar =
                avatars.firstOrNull { !it.invalid } ?: avatars.first()
            viewModel.navigateToRoomEntry(
                avatar.avatarId,
                entryDialogParam
            )
        } finally {
            viewModel.snackbarChannel
                .emit(LantaDexViewModel.LoadState.Init)
        }
    }
}
