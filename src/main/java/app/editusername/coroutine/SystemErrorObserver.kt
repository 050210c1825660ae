/*
 * Shows each Throwable from the view model's error flow as an error dialog on this activity, with
 * a no-op callback.
 */
package app.editusername.coroutine

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ui.common.NoOpCallback
import mu.cluster.app.ui.editusername.EditUsernameActivity

object SystemErrorObserver {

    suspend fun observe(activity: EditUsernameActivity) {

        // Collection is cancelled when the activity drops below STARTED and begins again on
        // return, so no dialog opens while it is stopped.
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.viewModel.errorFlow.collect { e: Throwable ->
                activity.errorUtil.showErrorDialog(activity, e, NoOpCallback)
            }
        }
    }
}
