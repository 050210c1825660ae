/*
 * Collects destinations from the sign-in view model and hands each one to TransitionEventsSink,
 * with the activity serving as both arguments.
 */
package app.signin.flow

import mu.cluster.app.ui.signin.SignInActivity

class TransitionEventsCollector(private val activity: SignInActivity) {
    suspend fun collect() {
        activity.signInSignUpViewModel.destinationFlow.collect(
            TransitionEventsSink(activity, activity)
        )
    }
}
