/*
 * Once the sign-in flag turns true while the activity is started, logs and tracks the sign-in. It
 * then opens the pending deeplink and finishes, or restarts or finishes the activity when there is
 * no deeplink.
 */
package app.signin.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.analytics2.Analytics
import app.analytics2.AnalyticsEvent
import app.window.restartOrFinish
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import mu.cluster.app.ui.signin.SignInActivity

suspend fun SetupObserveCoroutine(activity: SignInActivity, booleanflow: StateFlow<Boolean>) {
    activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        booleanflow.filter { it }.collect {
            Analytics.logEvent(AnalyticsEvent.SIGN_IN)
            activity.adjustWrapper.trackSignIn()
            // The let block ends in finish(), which returns Unit rather than null, so
            // restartOrFinish runs only when deeplink is null.
            activity.signInSignUpViewModel.deeplink?.let {
                activity.deeplinkHandler.handleDeeplink(
                    activity, it
                )
                activity.finish()
            } ?: restartOrFinish(activity)
        }
    }
}
