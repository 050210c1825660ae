package mu.cluster.app.ui.signin.signinsignup

import android.content.Context
import kotlinx.coroutines.flow.update
import mu.cluster.app.ui.signin.signinsignup.SignInSignUpViewModel.Destination
import session.SessionStore

/**
 * Sets isProcessing here and clears it if the reset fails; otherwise the anonymous sign-in success or failure handler clears it later.
 */
internal suspend fun resetAccountWithTransitionSignInAnonymouslyJob(viewModel: SignInSignUpViewModel, context: Context) {
    viewModel.mutableState.update {
        it.copy(isProcessing = true)
    }

    // Drop the locally held session data before the account is reset
    val sessionStore = viewModel.sessionStore
    SessionStore.clear(sessionStore.primary)
    SessionStore.clear(sessionStore.secondary)

    // Reset runs after the sessions are cleared, and navigation only after the reset returns.
    try {
        viewModel.accountRepository.resetAccount(context)
    } catch (e: Exception) {
        viewModel.mutableState.update {
            it.copy(isProcessing = false)
        }
        throw e
    }
    viewModel.destinations.emit(Destination.SignInAnonymouslyDestination)
}
