/*
 * Bridges three of the event detail view model's streams to the activity: failures become error
 * dialogs, snackbar messages become a postponed consumable state, and report-only errors are
 * logged. Each function suspends inside repeatOnLifecycle(STARTED), which cancels its block when
 * the activity stops, relaunches it on the next start and returns only when the lifecycle is
 * destroyed, so each must be launched in its own coroutine.
 */
package base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ui.common.NoOpCallback
import app.ui.common.collectEvents
import app.ui.common.consumableEventOf
import mu.cluster.app.ui.eventdetail.EventDetailActivity

/*
 * The event detail screen's collectors, each launched on the activity's lifecycleScope from
 * onCreate. They collect only while the activity is started.
 */

/** Errors of the screen's work (loading, follow, watch, entry...) are shown as an error dialog. */
internal suspend fun EventDetailActivity.eventDetailScreenContentCoroutine() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        // The labelled this passes the activity, because this inside repeatOnLifecycle's block is
        // the coroutine scope; with NoOpCallback, closing the dialog triggers nothing more.
        viewModel.exceptions.collect { errorUtil.showErrorDialog(this@eventDetailScreenContentCoroutine, it, NoOpCallback) }
    }
}

/** Snackbar messages from the view model go to the postponed snackbar state that the screen shows. */
internal suspend fun EventDetailActivity.collectMessages() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.snackbars.collect { viewModel.mutablePostponeState.value = consumableEventOf(it) }
    }
}

/** Errors the view model only reports (e.g. of a background refresh) are logged, without a dialog. */
internal suspend fun EventDetailActivity.collectEventDetail() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.reportOnlyErrors.collectEvents { errorUtil.logError(it) }
    }
}
