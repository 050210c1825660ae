/*
 * Turns a failed sign-in task's exception into an AuthResult published on the owning controller's
 * result store, so observers see failure as a result value rather than a thrown exception. A
 * web-flow error whose code marks the web context as canceled becomes Cancel. A user collision
 * that carries an updated credential becomes ErrorWithCredential holding both the credential and
 * the exception. Every other case, including a collision without a credential, becomes SignInError
 * wrapping the exception.
 */
package app.ui.common

import app.ui.common.FirebaseAuthClient as AuthController
import app.ui.common.SignInResult as AuthResult
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseAuthWebException

class AuthFailureListener2(private val owner: AuthController) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        val resultStore = owner.resultStore
        when (exception) {
            is FirebaseAuthWebException -> {
                val e = exception.errorCode
                if (e == "ERROR_WEB_CONTEXT_CANCELED") {
                    resultStore.publishResult(AuthResult.Cancel)
                } else {
                    resultStore.publishResult(AuthResult.SignInError(exception))
                }
            }

            is FirebaseAuthUserCollisionException -> {
                val credential = exception.updatedCredential

                if (credential != null) {
                    resultStore.publishResult(
                        AuthResult.ErrorWithCredential(
                            credential,
                            exception
                        )
                    )
                } else {
                    resultStore.publishResult(AuthResult.SignInError(exception))
                }
            }

            else -> {
                resultStore.publishResult(AuthResult.SignInError(exception))
            }
        }
    }
}
