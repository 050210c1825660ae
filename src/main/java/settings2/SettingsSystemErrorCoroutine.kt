/*
 * Turns each Throwable from the view model's sharedEventFlow into a dialog while SettingsActivity
 * is at least STARTED. Collection restarts with a new SettingsErrorEmitter each time the activity
 * is started and stops when it falls below STARTED. invoke suspends until the lifecycle is
 * destroyed.
 */
package settings2

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.repeatOnLifecycle
import app.ui.common.CancelListener
import app.ui.common.DismissClickListener
import app.ui.common.NoOpAction2
import app.ui.common.NoOpCallback
import kotlinx.coroutines.flow.FlowCollector
import mu.cluster.app.R
import mu.cluster.app.error.RequireOutRoomException
import mu.cluster.app.ui.settings.SettingsActivity

internal class SettingsSystemErrorCoroutine(
    private val activity: SettingsActivity
) {
    suspend operator fun invoke() {
        activity.repeatOnLifecycle(androidx.lifecycle.Lifecycle.State.STARTED) {
            activity.viewModel.sharedEventFlow.collect(SettingsErrorEmitter(activity))
        }
    }

    private class SettingsErrorEmitter(private val activity: SettingsActivity) :
        FlowCollector<Throwable> {
        override suspend fun emit(value: Throwable) {
            // Builds the picture-in-picture logout dialog inline, passing NoOpAction2 to both the
            // OK button and cancellation. Any other Throwable goes to errorPresenter.
            if (value is RequireOutRoomException) {
                val message = activity.getString(R.string.settings_dialog_logout_while_picture_in_picture)
                AlertDialog.Builder(activity).apply {
                    setMessage(message)
                    setPositiveButton(activity.getString(R.string.ok_button), DismissClickListener(NoOpAction2))
                    setOnCancelListener(CancelListener(NoOpAction2))
                }.create().show()
            } else {
                activity.errorPresenter.showErrorDialog(activity, value, NoOpCallback)
            }
        }
    }
}
