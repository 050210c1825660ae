/*
 * Shows an error dialog on the settings screen for each Throwable that the view model's eventFlow
 * emits. invoke collects inside repeatOnLifecycle(STARTED), so collection stops whenever the
 * activity drops below STARTED. It resumes with a new OthersErrorEmitter when the activity is
 * started again, and invoke returns only once the lifecycle is destroyed.
 */
package settings2

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.repeatOnLifecycle
import app.ui.common.CancelListener
import app.ui.common.DismissClickListener
import app.ui.common.NoOpAction2
import app.ui.common.NoOpCallback
import kotlinx.coroutines.flow.FlowCollector
import mu.cluster.app.R
import mu.cluster.app.error.RequireOutRoomException
import mu.cluster.app.ui.settings.OthersSettingsActivity

internal class OthersSystemErrorCoroutine(private val activity: OthersSettingsActivity) {
    suspend operator fun invoke() {
        activity.repeatOnLifecycle(androidx.lifecycle.Lifecycle.State.STARTED) {
            activity.viewModel.eventFlow.collect(OthersErrorEmitter(activity))
        }
    }

    private class OthersErrorEmitter(private val activity: OthersSettingsActivity) :
        FlowCollector<Throwable> {
        override suspend fun emit(value: Throwable) {
            // A RequireOutRoomException gets its own dialog with the picture-in-picture logout
            // message. Every other Throwable goes to errorUtil.showErrorDialog.
            if (value is RequireOutRoomException) {
                showPictureInPictureErrorDialog(activity, NoOpAction2)
            } else {
                activity.errorUtil.showErrorDialog(activity, value, NoOpCallback)
            }
        }

        // The same callback handles both the OK button and cancelling the dialog.
        private fun showPictureInPictureErrorDialog(
            context: Context,
            callback: () -> Unit
        ) {
            val message = context.getString(R.string.settings_dialog_logout_while_picture_in_picture)
            // Each matching event builds and shows a new dialog, so repeated emissions open one
            // dialog apiece.
            AlertDialog.Builder(context).apply {
                setMessage(message)
                setPositiveButton(
                    context.getString(R.string.ok_button),
                    DismissClickListener(callback)
                )
                setOnCancelListener(CancelListener(callback))
            }.create().show()
        }
    }
}
