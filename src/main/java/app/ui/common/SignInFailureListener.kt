/*
 * On a failed Firebase sign-in, publishes ErrorWithCredential carrying the exception and the
 * credential fixed at construction, so each credential needs its own listener.
 */
package app.ui.common

import com.google.firebase.auth.AuthCredential as LoginCredential
import com.google.android.gms.tasks.OnFailureListener

class SignInFailureListener(
    private val owner: FirebaseAuthClient,
    private val credential: LoginCredential
): OnFailureListener {
    override fun onFailure(e: Exception) {
        owner.resultStore.publishResult(SignInResult.ErrorWithCredential(credential = credential, exception = e))
    }
}
