package app.signin.flow

import mu.cluster.app.ui.signin.SignInActivity

class SetupEventsCollector(private val activity: SignInActivity) {
    /**
     * Each emitted provider starts one sign-in attempt, in emission order.
     */
    suspend fun collect() = activity.firebaseAuthViewModel.socialSignInRequests.collect(SetupEventsSink(activity))
}
