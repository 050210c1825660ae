/*
 * Turns edit-username events from the view model into navigation while the activity is started.
 * Finish leaves through restartOrFinish, and EditComplete opens the main screen on the hot tab.
 * Events arrive as consumable wrappers read by collectConsumed, the same wrapping transitionTo
 * applies.
 */
package app.editusername.coroutine

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ui.common.collectConsumed
import mu.cluster.app.ui.editusername.EditUsernameActivity
import mu.cluster.app.ui.editusername.EditUsernameEvent
import mu.cluster.app.ui.main.MainActivity
import mu.cluster.app.ui.main.MainDestination2 as MainDestination
import app.window.restartOrFinish

object TransitionObserver {

    suspend fun observe(activity: EditUsernameActivity) {

        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {

            val stateFlow = activity.viewModel.usernameEditStateFlow
            stateFlow.collectConsumed {
                when (it) {
                    is EditUsernameEvent.Finish -> {
                        activity.restartOrFinish()
                    }
                    is EditUsernameEvent.EditComplete -> {
                        // Fails fast if the navigator has not been injected yet
                        activity.mainActivityNavigator
                        val intent = MainActivity.createIntent(
                            context = activity,
                            startActiveNavRoute = MainDestination.BottomNavItem.HotTab
                        )
                        // If MainActivity is already in the task, CLEAR_TOP finishes every
                        // activity above it, this screen included, so the edit screen does not
                        // stay on the back stack.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        activity.startActivity(intent)
                    }
                }
            }
        }
    }
}
