/*
 * Sets the current avatar through the API client, then refreshes the view model.
 */
package avatar

import mu.cluster.app.model.successOrThrow
import mu.cluster.app.ui.avatar.AvatarViewModel

internal suspend fun AvatarViewModel.changeCurrentAvatar(avatarId: String) {
    apiClientWrapper.postCurrentAvatar(avatarId)
        .successOrThrow()
    // Runs only after successOrThrow returns, so a thrown failure skips the refresh.
    refresh(false, true)
}
