/*
 * Shows a retry dialog for each effect the startup view model emits while the activity is at least
 * started. Retrying, by the button or by cancelling the dialog, launches a fresh force-update
 * check through StartupLaunchLambda.
 */
package app.startup

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ui.common.CancelListener
import app.ui.common.ClickCallbackListener
import mu.cluster.app.R
import mu.cluster.app.ui.startup.StartupActivity

suspend fun StartupActivity.forceUpdateCheck() {
	// repeatOnLifecycle stops collecting when the activity drops below started and restarts on
	// start, and it returns only once the lifecycle is destroyed.
	lifecycle.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
		// The emitted value is ignored; each emission shows a dialog.
		viewModel.effects.collect {
			// 強制アップデートのチェックで失敗した場合
			showForceUpdateFailureDialog(activity = this@forceUpdateCheck)
		}
	}
}

private fun showForceUpdateFailureDialog(activity: StartupActivity) {
	val retry = StartupLaunchLambda(
		activity = activity,
	)

	// Both the button and a cancel through back or an outside touch lead to the same retry.
	AlertDialog.Builder(activity)
		.setMessage(activity.getString(R.string.force_update_check_failure_dialog_body))
		.setPositiveButton(
			activity.getString(R.string.force_update_check_failure_dialog_retry_button),
			ClickCallbackListener { retry() },
		)
		.setOnCancelListener(CancelListener { retry() })
		.create()
		.show()
}
