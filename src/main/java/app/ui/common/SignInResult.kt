package app.ui.common

sealed class SignInResult {
    data object Success : SignInResult()
    data object SignInCancel : SignInResult()
    /**
     * Carries the credential alongside the failure, unlike SignInError.
     */
    data class Error(val authCredential: nc.c_2, val exception: Exception) : SignInResult()
    data class SignInError(val exception: Throwable) : SignInResult()
}
