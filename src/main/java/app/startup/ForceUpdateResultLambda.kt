/*
 * Result callback for the update prompt: true marks the force-update check done on the view model,
 * and false does nothing.
 */
package app.startup

import mu.cluster.app.ui.startup.StartupActivity
import mu.cluster.app.ui.startup.doneForceUpdateCheck

class ForceUpdateResultLambda(
	private val activity: StartupActivity,
) : (Boolean) -> Unit {
	override fun invoke(isSuccess: Boolean) {
		if (isSuccess) {
			activity.viewModel.doneForceUpdateCheck()
		}
	}
}
