/*
 * Passes each Throwable from the view model's systemErrorEvents to the activity's
 * errorUtil.showErrorDialog with an empty callback. Collection runs inside
 * repeatOnLifecycle(STARTED), so it restarts whenever the activity is started and stops below that
 * state. handle suspends until the lifecycle is destroyed.
 */
package cc.purchase

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.FlowCollector
import mu.cluster.app.ui.cc.CCPurchaseActivity

class SystemErrorHandler(
    private val activity: CCPurchaseActivity
) {
    suspend fun handle() {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            SystemErrorObserver(activity).run()
        }
    }

    class SystemErrorObserver(
        private val activity: CCPurchaseActivity
    ) {
        suspend fun run() {
            activity.viewModel.systemErrorEvents.collect(
                SystemErrorReporter(activity)
            )
        }

        class SystemErrorReporter(
            private val activity: CCPurchaseActivity
        ) : FlowCollector<Throwable> {
            override suspend fun emit(value: Throwable) {
                activity.errorUtil.showErrorDialog(activity, value) {}
            }
        }
    }
}
