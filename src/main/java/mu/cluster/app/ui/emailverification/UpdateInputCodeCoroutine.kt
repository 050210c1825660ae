/*
 * Records a typed code in the email section of the UI state together with its validity, and clears
 * loading and error.
 */
package mu.cluster.app.ui.emailverification

import kotlinx.coroutines.flow.update

fun EmailVerificationViewModel.updateInputCodeCoroutine(inputCode: String) {
    val emailVerification = uiState.value.email

    // With no email section, the input is ignored and the state stays unchanged.
    emailVerification ?: return

    val isValid = inputCode.isNotEmpty() && EmailVerificationViewModel.isValidCode(inputCode)

    uiState.update {
        it.copy(
            email = emailVerification.copy(
                inputCode = inputCode,
                isInputCodeValid = isValid,
            ),
            isLoading = false,
            // Reset any error states whenever user input anything
            errorType = EmailVerificationViewModel.EmailVerificationErrorType.Valid,
        )
    }
}
