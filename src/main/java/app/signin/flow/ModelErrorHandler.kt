/*
 * When invoked, forwards an anonymous sign-in failure's exception to the activity's sign-in view
 * model.
 */
package app.signin.flow

import mu.cluster.app.ui.signin.SignInActivity

class ModelErrorHandler(private val activity: SignInActivity) : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        activity.signInSignUpViewModel.handleSignInAnonymouslyFailure(e)
    }
}
