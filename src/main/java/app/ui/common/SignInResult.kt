/*
 * Models the outcomes of signing in: success, cancellation, a failure that carries its Firebase
 * credential, or a general error.
 */
package app.ui.common

import com.google.firebase.auth.AuthCredential

sealed class SignInResult {
    data object Success : SignInResult()
    data object Cancel : SignInResult()
    data class ErrorWithCredential(val credential: AuthCredential, val exception: Exception) : SignInResult()
    data class SignInError(val exception: Throwable) : SignInResult()
}
