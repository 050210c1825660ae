package app.ui.common

import com.google.android.gms.tasks.OnFailureListener
import credential.AuthCredential

/**
 * Turns a failed Play services task into an AuthFailure event that carries the credential that was
 * attempted.
 */
class CredentialFailureListener(
    val viewModel: AuthController,
    val authCredential: AuthCredential,
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        viewModel.events.dispatch(
            AuthResult.AuthFailure(authCredential, exception)
        )
    }
}
