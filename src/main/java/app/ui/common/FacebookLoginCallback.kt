package app.ui.common

import com.facebook.FacebookException
import e8.f0_2
import f7.n_2

internal class FacebookLoginCallback(
    private val owner: AuthController,
) : n_2<f0_2> {

    /**
     * Success is passed on to sign-in; resultListener is not called here.
     */
    override fun b(result: f0_2) {
        owner._authSignInCallback.invoke(
            ItemId(result.a.e),
        )
    }

    override fun a() {
        // ユーザキャンセル
        owner.resultListener.onResult(
            AuthResult.Cancel,
        )
    }

    /**
     * The exception is kept inside SignInError for the listener.
     */
    override fun c(exception: FacebookException) {
        owner.resultListener.onResult(
            AuthResult.SignInError(exception),
        )
    }
}
