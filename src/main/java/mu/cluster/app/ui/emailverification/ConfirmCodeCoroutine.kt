/*
 * Sends the code the user typed to be confirmed. The code comes from the view model's UI state and
 * is paired with the current account's email before the API call. On success the account is
 * refreshed and the screen finishes. An email-confirmation error clears codeSent and sets a
 * request error in the UI state.
 */
package mu.cluster.app.ui.emailverification

import kotlinx.coroutines.flow.update
import mu.cluster.api.models.ConfirmEmailVerificationCodeAccountEmailPayload
import mu.cluster.app.error.EmailConfirmVerificationException
import mu.cluster.app.model.Result
import kotlinx.coroutines.flow.firstOrNull

class ConfirmCodeCoroutine(private val viewModel: EmailVerificationViewModel) {
    suspend operator fun invoke() {
        // Returns without a request when there is no email state or no typed code yet.
        val emailState = viewModel.uiState.value.email ?: return
        val code = emailState.inputCode ?: return

        // firstOrNull takes a single account from the flow; if there is none, the payload carries
        // an empty email.
        val currentAccount = viewModel.accountFlow.firstOrNull()
        val payload = ConfirmEmailVerificationCodeAccountEmailPayload(
            code = code,
            email = currentAccount?.email ?: ""
        )

        when (val result = viewModel.apiClient.confirmVerificationCode(payload)) {
            is Result.Success<*> -> {
                viewModel.accountRepository.refreshAccount()
                viewModel.onEvent(EmailVerificationViewModel.EmailVerificationEvent.Finish)
            }

            is Result.Error -> {
                val exception = result.exception
                // Map to appropriate error type
                if (exception is EmailConfirmVerificationException) {
                    viewModel.uiState.update {
                        it.copy(
                            codeSent = false,
                            errorType = EmailVerificationViewModel.EmailVerificationErrorType.RequestError
                        )
                    }
                } else {
                    // Any other error is rethrown, so it propagates into the calling coroutine
                    // instead of reaching the UI state.
                    throw exception
                }
            }

            else -> Unit
        }
    }
}
