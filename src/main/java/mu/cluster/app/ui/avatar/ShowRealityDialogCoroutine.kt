/*
 * Requests a short-lived token for the REALITY environment and opens the Reality bottom sheet with
 * it.
 */
package mu.cluster.app.ui.avatar

import kotlinx.coroutines.flow.update
import mu.cluster.api.models.PostApiTokenPayload
import mu.cluster.app.model.successOrThrow

internal suspend fun AvatarViewModel.showRealityDialog() {
    // The token lasts one minute, and a failed request throws before the sheet opens.
    val requestToken =
        apiClientWrapper.createToken(
            PostApiTokenPayload(
                twoFactorAuthCode = null,
                targetEnvironment = "REALITY",
                expiresMins = 1,
                userId = null,
            ),
        ).successOrThrow()

    uiState.update {
        it.copy(
            modalBottomSheetType = AvatarViewModel.ModalBottomSheetType.Reality(requestToken.token),
        )
    }
}
