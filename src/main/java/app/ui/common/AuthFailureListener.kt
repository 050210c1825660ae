package app.ui.common

import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.auth.FirebaseAuthWebException

class AuthFailureListener(private val presenter: AuthController) : OnFailureListener {
    override fun onFailure(e: Exception) {
        // Only this web error code counts as user cancellation; every other failure is a sign-in
        // error.
        val isCanceled = e is FirebaseAuthWebException &&
            e.errorCode == "ERROR_WEB_CONTEXT_CANCELED"
        if (isCanceled) {
            presenter.listener.onResult(AuthResult.Cancel)
        } else {
            presenter.listener.onResult(AuthResult.SignInError(e))
        }
    }
}
