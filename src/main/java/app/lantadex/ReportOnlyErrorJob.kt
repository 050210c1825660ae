/*
 * Passes each errorFlow value to errorUtil.logError, collecting only while the activity is at
 * least STARTED.
 */
package app.lantadex

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import mu.cluster.app.ui.lantadex.LantaDexActivity

class ReportOnlyErrorJob(private val activity: LantaDexActivity) {
    suspend fun run() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.viewModel.errorFlow.collect {
                activity.errorUtil.logError(it)
            }
        }
    }
}
