/*
 * While the activity is at least STARTED, shows an error dialog through errorUtil for each value
 * collectEach delivers from the view model's loadingStateFlow.
 */
package app.ticketing

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ui.common.NoOpCallback
import app.ui.common.collectEvents as collectEach
import mu.cluster.app.ui.ticketing.TicketingActivity

class SystemErrorJob(
    private val activity: TicketingActivity,
) {
    suspend fun run() {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // The delegate is read inside the block, so it is fetched again on every restart
            // rather than once.
            val viewModel = activity.viewModelDelegate.value
            viewModel.loadingStateFlow.collectEach { e ->
                activity.errorUtil.showErrorDialog(activity, e, NoOpCallback)
            }
        }
    }
}
