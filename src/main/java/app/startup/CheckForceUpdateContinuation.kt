/*
 * Asks the API whether a forced update is needed and throws on a failed result. A required update
 * emits true; otherwise the check is marked done.
 */
package app.startup

import mu.cluster.app.model.successOrThrow
import mu.cluster.app.ui.startup.StartupViewModel
import mu.cluster.app.ui.startup.doneForceUpdateCheck

suspend fun checkForceUpdateContinuation(viewModel: StartupViewModel) {
    val needsUpdate = viewModel.apiClientWrapper.getForceUpdate().successOrThrow()
    if (needsUpdate) {
        viewModel.mutableForceUpdateChecked.emit(true)
    } else {
        viewModel.doneForceUpdateCheck()
    }
}
