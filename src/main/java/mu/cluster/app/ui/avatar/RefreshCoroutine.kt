/*
 * Reloads the account and the avatar list and writes them into the UI state, showing the
 * refreshing indicator around the load. A failed request throws to the caller, and the finally
 * block clears the indicator first.
 */
package mu.cluster.app.ui.avatar

import avatar.Avatar as AvatarInfo
import kotlinx.coroutines.flow.update
import mu.cluster.app.data.db.entity.UserRankType
import mu.cluster.app.model.successOrThrow

internal suspend fun AvatarViewModel.refresh(
    clearRealityDialog: Boolean,
    loading: Boolean,
) {
    try {
        // The spinner is shown only when clearRealityDialog is set and the screen already shows
        // content.
        if (clearRealityDialog && state.value is AvatarViewModel.ScreenState.ContentIsReady) {
            uiState.update { it.copy(isRefreshing = true) }
        }
        val account = accountRepository.getAccount()
        // successOrThrow throws on a failed response, and each entry is mapped into avatar.Avatar,
        // with avatarThumbnailUrl becoming thumbnailUrl.
        val avatars =
            apiClientWrapper.getAvatarList()
                .successOrThrow()
                .avatars
                .map {
                    AvatarInfo(
                        avatarId = it.avatarId,
                        thumbnailUrl = it.avatarThumbnailUrl,
                        avatarUrl = it.avatarUrl,
                        canCoordinate = it.canCoordinate,
                        canDelete = it.canDelete,
                        invalid = it.invalid,
                        isCurrentAvatar = it.isCurrentAvatar,
                        avatarName = it.avatarName,
                        userId = it.userId,
                    )
                }
        // VRM upload is enabled for every rank except Traveler, and showAvatarChangedMessage
        // copies the loading flag.
        uiState.update {
            it.copy(
                avatars = avatars,
                isRefreshing = false,
                showAvatarChangedMessage = loading,
                vrmUploadEnabled = account.userRank != UserRankType.Traveler,
            )
        }
    } finally {
        // The refreshing indicator is cleared on success and on failure
        uiState.update { it.copy(isRefreshing = false) }
    }
}
