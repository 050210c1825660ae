/*
 * While the activity is at least STARTED, collects each Throwable from the view model's errors
 * flow and shows it in an error dialog. repeatOnLifecycle cancels the collection when the activity
 * falls below STARTED and starts a new ErrorCollectJob when it returns.
 */
package app.selrotor.jobs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ui.common.NoOpCallback
import kotlinx.coroutines.flow.FlowCollector
import mu.cluster.app.ui.selrotor.SelroTorActivity

/**
 * システムエラー処理
 */
class HandleSystemErrorCollector(
    private val activity: SelroTorActivity,
) {
    suspend fun run() {
        // Suspends until the lifecycle is destroyed, so the caller's coroutine stays busy for the
        // activity's whole life.
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { ErrorCollectJob(activity).run() }
    }

    /**
     * システムエラーを収集するジョブ
     */
    class ErrorCollectJob(
        private val activity: SelroTorActivity,
    ) {
        suspend fun run() {
            activity.viewModel.errors.collect(ErrorEmitter(activity))
        }

        /**
         * 収集したシステムエラーを表示する
         */
        class ErrorEmitter(
            private val activity: SelroTorActivity,
        ) : FlowCollector<Throwable> {
            override suspend fun emit(value: Throwable) {
                activity.errorUtil.showErrorDialog(activity, value, NoOpCallback)
            }
        }
    }
}
