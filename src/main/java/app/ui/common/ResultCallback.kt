/*
 * Adapts a no-argument action into a sign-in callback that ignores the result.
 */
package app.ui.common

import com.google.firebase.auth.AuthResult as LoginResult

class ResultCallback(private val callback: () -> Unit) : (LoginResult) -> Unit {

    override fun invoke(result: LoginResult) {
        callback()
    }
}
