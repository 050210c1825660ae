/*
 * Turns a failed Firebase auth task into a SignInResult, chosen by exception type and published
 * through the owner's resultStore.
 */
package app.ui.common

import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseAuthWebException

internal class AuthFailureHandler(private val owner: FirebaseAuthClient) :
    OnFailureListener {
    override fun onFailure(exception: Exception) {
        val authProvider = owner.resultStore
        when(exception) {
            is FirebaseAuthWebException -> {
                // A cancelled web sign-in flow is reported as Cancel, not as an error; any other
                // web error code becomes SignInError.
                if (exception.errorCode == "ERROR_WEB_CONTEXT_CANCELED") {
                    authProvider.publishResult(
                        result = SignInResult.Cancel
                    )
                } else {
                    authProvider.publishResult(
                        result = SignInResult.SignInError(exception)
                    )
                }
            }
            is FirebaseAuthUserCollisionException -> {
                val credential: AuthCredential? = exception.updatedCredential
                // When the collision carries an updated credential, that credential is published
                // together with the exception; without one, the result is a plain SignInError.
                if(credential != null) {
                    authProvider.publishResult(
                        result = SignInResult.ErrorWithCredential(credential, exception)
                    )
                } else {
                    authProvider.publishResult(
                        result = SignInResult.SignInError(exception)
                    )
                }

            }
            else -> {
                // Every other exception type is published as SignInError.
                authProvider.publishResult(
                    result = SignInResult.SignInError(exception)
                )
            }
        }
    }
}
