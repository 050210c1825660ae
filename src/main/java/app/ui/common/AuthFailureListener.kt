/*
 * Reports a failed sign-in task to the auth controller's result store, publishing Cancel when the
 * web sign-in context was canceled and SignInError carrying the exception otherwise.
 */
package app.ui.common

import app.ui.common.FirebaseAuthClient as AuthController
import app.ui.common.SignInResult as AuthResult
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.auth.FirebaseAuthWebException

class AuthFailureListener(private val presenter: AuthController) : OnFailureListener {
    override fun onFailure(e: Exception) {
        // Only a web-auth exception with this exact code counts as canceled; every other exception
        // becomes an error.
        val isCanceled = e is FirebaseAuthWebException &&
            e.errorCode == "ERROR_WEB_CONTEXT_CANCELED"
        if (isCanceled) {
            presenter.resultStore.publishResult(AuthResult.Cancel)
        } else {
            presenter.resultStore.publishResult(AuthResult.SignInError(e))
        }
    }
}
