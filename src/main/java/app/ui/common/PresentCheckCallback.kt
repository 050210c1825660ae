/*
 * Sign-in callback that publishes a success result to the auth client's result store only when the
 * result carries a user.
 */
package app.ui.common

import app.ui.common.FirebaseAuthClient as AuthController
import com.google.firebase.auth.AuthResult as LoginResult

class PresentCheckCallback(private val host: AuthController) : (LoginResult) -> Unit {

    override fun invoke(result: LoginResult) {
        result.user?.let {
            host.resultStore.publishResult(SignInResult.Success)
        }
    }

}
