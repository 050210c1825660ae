/*
 * Turns the outcome of a Facebook login into work for the owning auth client. Success converts the
 * login's access token into a Firebase Facebook credential and passes it to the owner's
 * _authSignInCallback. Cancel and error publish Cancel or SignInError to the owner's result store
 * instead.
 */
package app.ui.common

import com.facebook.FacebookException
import com.facebook.login.LoginResult as f0_2
import com.facebook.FacebookCallback as n_2
import com.google.firebase.auth.FacebookAuthProvider
import app.ui.common.FirebaseAuthClient as AuthController
import app.ui.common.SignInResult as AuthResult

internal class FacebookLoginCallback(
    private val owner: AuthController,
) : n_2<f0_2> {

    override fun onSuccess(result: f0_2) {
        owner._authSignInCallback.invoke(
            FacebookAuthProvider.getCredential(result.accessToken.token),
        )
    }

    override fun onCancel() {
        // ユーザキャンセル
        owner.resultStore.publishResult(
            AuthResult.Cancel,
        )
    }

    override fun onError(exception: FacebookException) {
        owner.resultStore.publishResult(
            AuthResult.SignInError(exception),
        )
    }
}
