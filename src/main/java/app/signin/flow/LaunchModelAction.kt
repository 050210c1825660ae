/*
 * Reports a successful anonymous sign-in to the activity's sign-in view model when invoked.
 */
package app.signin.flow

import mu.cluster.app.ui.signin.SignInActivity

class LaunchModelAction(private val activity: SignInActivity) : () -> Unit {
    override fun invoke() { activity.signInSignUpViewModel.handleSignInAnonymouslySuccess() }
}
