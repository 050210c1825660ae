/*
 * Shows an update-required dialog each time the view model's forceUpdateChecked flow emits true
 * while the activity is started. The update button goes through a SyncSource listener that is
 * handed ForceUpdateResultLambda as its callback, which marks the check done on success.
 */
package app.startup

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ui.common.DialogCancelListener2
import app.ui.common.StoreRedirectClickListener as SyncSource
import mu.cluster.app.R
import mu.cluster.app.ui.startup.StartupActivity

suspend fun StartupActivity.updateRequiredCheck() {
	lifecycle.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
		viewModel.forceUpdateChecked
			.collect(
				collector = UpdateRequiredFilter {
					showUpdateRequiredDialog(activity = this@updateRequiredCheck)
				}
			)
	}
}

private fun showUpdateRequiredDialog(activity: StartupActivity) {
	val cancelAction = ForceUpdateResultLambda(
		activity = activity,
	)

	// With setCancelable(false), back and outside touches do not cancel, so the cancel listener
	// runs only on an explicit cancel call.
	AlertDialog.Builder(activity)
		.setMessage(activity.getString(R.string.dialog_need_update_message))
		.setPositiveButton(
			activity.getString(R.string.dialog_update_button),
			SyncSource(
				context = activity,
				callback = cancelAction,
			)
		)
		.setCancelable(false)
		.setOnCancelListener(DialogCancelListener2(cancelAction))
		.apply { create() }
		.create()
		.show()
}
