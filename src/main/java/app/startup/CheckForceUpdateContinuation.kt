package app.startup

import mu.cluster.app.model.successOrThrow
import mu.cluster.app.ui.startup.StartupViewModel

/**
 * Any failed API result throws here, so neither the checked flag nor the force-update path runs.
 */
suspend fun checkForceUpdateContinuation(viewModel: StartupViewModel) {
    val isUpToDate = viewModel.apiClient.checkForceUpdate().successOrThrow()
    if (isUpToDate) {
        viewModel.mutableForceUpdateChecked.emit(true)
    } else {
        viewModel.onForceUpdateRequired()
    }
}
