/*
 * Starts linking an Apple account by setting isLoading, calling prepareAuthLink, then emitting
 * Apple on authLinkRequest, in that order.
 */
package mu.cluster.app.ui.pellelio

import app.ui.common.SocialProvider
import kotlinx.coroutines.flow.update

class AuthLinkAppleSuspend(private val viewModel: PelleLioViewModel) {

  suspend fun invoke() {
    viewModel.uiState.update { it.copy(isLoading = true) }
    viewModel.prepareAuthLink()
    viewModel.authLinkRequest.emit(SocialProvider.Apple)
  }
}
