/*
 * Turns the activity result of a Google sign-in intent into a Firebase Google credential handed to
 * the owner's sign-in callback, or into a cancel or error result published to the owner's result
 * store.
 */
package app.ui.common

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.firebase.auth.GoogleAuthCredential as GoogleLoginCredential
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes

class GoogleSignInResultHandler(private val owner: FirebaseAuthClient) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
        if (task.isSuccessful) {
            // Throws IllegalStateException if the signed-in account carries no ID token.
            val token = checkNotNull(task.result.idToken)
            // Only the ID token is passed; the access-token argument is null.
            owner._authSignInCallback(GoogleLoginCredential(token, null))
        } else {
            when (val exception = task.exception) {
                is ApiException -> {
                    // Either cancellation code publishes Cancel; an ApiException with any other
                    // status code publishes nothing.
                    if (exception.status.statusCode == CommonStatusCodes.CANCELED ||
                        exception.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {

                        owner.resultStore.publishResult(SignInResult.Cancel)
                    }
                }
                null -> {
                }
                else -> {
                    owner.resultStore.publishResult(SignInResult.SignInError(exception))
                }
            }
        }
    }
}
