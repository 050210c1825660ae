/*
 * Shows each error collected from the verification view model as an error dialog over the
 * activity, passing NoOpCallback.
 */
package mu.cluster.app.ui.emailverification

import app.ui.common.NoOpCallback
import kotlinx.coroutines.flow.FlowCollector

class ErrorCollector(
    private val activity: EmailVerificationActivity
): FlowCollector<Throwable> {
    override suspend fun emit(value: Throwable) {
        activity.errorUtil.showErrorDialog(
            activity,
            value,
            NoOpCallback
        )
    }
}
