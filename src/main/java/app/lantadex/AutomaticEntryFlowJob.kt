/*
 * Turns each carouselFlow emission into a simple dialog showing the dialog_world_ticket_promotion
 * string; the emitted value itself is ignored.
 */
package app.lantadex

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ui.common.NoOpAction2
import app.lantadex.showSimpleDialog
import mu.cluster.app.R
import mu.cluster.app.ui.lantadex.LantaDexActivity

class AutomaticEntryFlowJob(private val activity: LantaDexActivity) {
    suspend fun run() {
        // Collection runs only while the activity is at least STARTED: it is cancelled on stop,
        // restarted on start, and run suspends until the activity is destroyed.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.viewModel.carouselFlow.collect {
                activity.showSimpleDialog(
                    activity.getString(R.string.dialog_world_ticket_promotion),
                    NoOpAction2,
                )
            }
        }
    }
}
