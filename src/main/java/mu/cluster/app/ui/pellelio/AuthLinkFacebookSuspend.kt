package mu.cluster.app.ui.pellelio

import app.ui.common.SocialProvider
import kotlinx.coroutines.flow.update

class AuthLinkFacebookSuspend(private val viewModel: PelleLioViewModel) {

  suspend fun invoke() {
    // Loading is set first so the overlay blocks further taps during the link call.
    viewModel.mutableUiState.update { it.copy(isLoading = true) }
    viewModel.linkAccount()
    // Emitted only once linkAccount has completed without throwing.
    viewModel.events.emit(SocialProvider.Facebook)
  }
}
