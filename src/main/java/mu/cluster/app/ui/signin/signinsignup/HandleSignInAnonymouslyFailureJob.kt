/*
 * Ends a failed anonymous sign-in by clearing isProcessing, then publishes the exception as a
 * one-shot consumable error event.
 */
package mu.cluster.app.ui.signin.signinsignup

import app.ui.common.ConsumableEvents
import kotlinx.coroutines.flow.update

internal suspend fun handleSignInAnonymouslyFailureJob(viewModel: SignInSignUpViewModel, exception: Exception) {
    viewModel.mutableState.update {
        it.copy(
            isProcessing = false
        )
    }
    viewModel.errors.value = ConsumableEvents.of(exception)
}
