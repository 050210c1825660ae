/*
 * Starts TransitionEventsCollector each time the activity reaches STARTED and cancels it when the
 * activity drops below STARTED; run suspends until the lifecycle is destroyed.
 */
package app.signin.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import mu.cluster.app.ui.signin.SignInActivity

class TransitionObserveCollector(private val activity: SignInActivity) {
    suspend fun run() {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            TransitionEventsCollector(activity).collect()
        }
    }
}
