package app.ui.common

import auth.LoginResult

class PresentCheckCallback(private val host: AuthController) : (LoginResult) -> Unit {

    /**
     * Reports success only when the result carries an account; with no account, nothing is
     * reported.
     */
    override fun invoke(result: LoginResult) {
        result.account?.let {
            host.resultHandler.onResult(SignInResult.Success)
        }
    }

}
