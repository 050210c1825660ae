/*
 * Receives an auth credential and, depending on the provider type, either signs in with it or
 * links it to the signed-in user. Both paths attach the same two listeners, and both listeners
 * report to owner.
 */
package app.ui.common

import app.error.UnauthorizedException
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import app.ui.common.SignInCompleteListener
import app.ui.common.SignInFailureListener
import app.ui.common.SignInCompleteListener as LinkCompleteListener
import app.ui.common.SignInFailureListener as LinkFailureListener

internal class SignInHandler(
    private val provider: FirebaseAuthClient.AuthProviderType,
    private val owner: FirebaseAuthClient,
    private val activity: androidx.appcompat.app.AppCompatActivity
) :
    Function1<AuthCredential, Unit> {
    override fun invoke(credential: AuthCredential) {
        when(provider) {
            FirebaseAuthClient.AuthProviderType.SignIn -> {
                val instance = FirebaseAuth.getInstance()
                // The completion listener is tied to the activity, so Tasks removes it when the
                // activity stops. The failure listener is not tied to the activity and also
                // receives the credential.
                instance
                    .signInWithCredential(credential)
                    .addOnCompleteListener(activity, SignInCompleteListener(owner))
                    .addOnFailureListener(SignInFailureListener(owner, credential))
            }
            FirebaseAuthClient.AuthProviderType.Link -> {
                val instance = FirebaseAuth.getInstance()
                // Linking needs a current user. If none is signed in, UnauthorizedException is
                // thrown before any task starts.
                instance.currentUser
                    ?.let { user ->
                        val zzn = user.linkWithCredential(credential)
                        zzn
                            .addOnCompleteListener(activity, LinkCompleteListener(owner))
                            .addOnFailureListener(LinkFailureListener(owner, credential))
                    }
                    ?: throw UnauthorizedException()

            }
        }

    }
}
