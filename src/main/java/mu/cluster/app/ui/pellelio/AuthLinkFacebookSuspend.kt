/*
 * Sets isLoading before preparing, so the sign-in screen's loading overlay appears before the
 * Facebook request is emitted on authLinkRequest.
 */
package mu.cluster.app.ui.pellelio

import app.ui.common.SocialProvider
import kotlinx.coroutines.flow.update

class AuthLinkFacebookSuspend(private val viewModel: PelleLioViewModel) {

  suspend fun invoke() {
    viewModel.uiState.update { it.copy(isLoading = true) }
    viewModel.prepareAuthLink()
    viewModel.authLinkRequest.emit(SocialProvider.Facebook)
  }
}
