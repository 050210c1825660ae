/*
 * Passes a failed Play services task to the auth controller's result store. It publishes an
 * ErrorWithCredential that pairs the exception with the credential captured at construction.
 */
package app.ui.common

import com.google.android.gms.tasks.OnFailureListener
import app.ui.common.FirebaseAuthClient as AuthController
import app.ui.common.SignInResult as AuthResult
import com.google.firebase.auth.AuthCredential

class CredentialFailureListener(
    val viewModel: AuthController,
    val authCredential: AuthCredential,
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        viewModel.resultStore.publishResult(
            AuthResult.ErrorWithCredential(authCredential, exception)
        )
    }
}
