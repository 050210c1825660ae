/*
 * Each invocation launches a force-update check in the view model's scope, with the view model's
 * exception handler receiving failures.
 */
package app.startup

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mu.cluster.app.ui.startup.StartupActivity

class StartupLaunchLambda(
	private val activity: StartupActivity,
) : () -> Unit {
	override fun invoke() {
		val viewModel = activity.viewModel
		viewModel.viewModelScope.launch(
			context = viewModel.forceUpdateExceptionHandler,
		) {
			checkForceUpdateContinuation(
				viewModel = viewModel,
			)
		}
	}
}
