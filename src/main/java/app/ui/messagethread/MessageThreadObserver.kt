/*
 * Turns each error event from the activity's view model into an error dialog, but only while the
 * activity is started.
 */
package app.ui.messagethread

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ui.common.NoOpCallback
import mu.cluster.app.ui.messagethread.MessageThreadActivity

class MessageThreadObserver(private val activity: MessageThreadActivity) {
    suspend fun observe() {
        // Suspends until the activity is destroyed, and restarts collection on each start.
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.viewModel.errorEventsView.collect { error ->
                activity.errorPresenter.showErrorDialog(activity, error, NoOpCallback)
            }
        }
    }
}
