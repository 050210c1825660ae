/*
 * While the activity is at least STARTED, each system error emitted by the view model is shown
 * through the activity's error dialog helper.
 */
package accountdelete.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ui.common.NoOpCallback
import mu.cluster.app.ui.accountdelete.AccountDeleteActivity

class SystemErrorObserver(private val activity: AccountDeleteActivity) {
    suspend fun observe() {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.viewModel.systemError.collect {
                activity.errorUtil.showErrorDialog(activity, it, NoOpCallback)
            }
        }
    }
}
