/*
 * Turns each UI state into a screen state. A null email gives Loading; otherwise it gives Input
 * carrying the email, the codeSent flag and errorType.
 */
package mu.cluster.app.ui.emailverification

import kotlinx.coroutines.flow.FlowCollector

class UiStateCollector(
    private val collector: FlowCollector<EmailVerificationViewModel.EmailVerificationScreenState>
) : FlowCollector<EmailVerificationViewModel.EmailVerificationUiState> {
    override suspend fun emit(value: EmailVerificationViewModel.EmailVerificationUiState) {
        // For example, a state with an email and codeSent true becomes Input with codeSent true,
        // which shows the sent toast.
        val state = when {
            value.email == null -> EmailVerificationViewModel.EmailVerificationScreenState.Loading
            else -> EmailVerificationViewModel.EmailVerificationScreenState.Input(
                email = value.email,
                codeSent = value.codeSent,
                errorType = value.errorType
            )
        }
        collector.emit(state)
    }
}
