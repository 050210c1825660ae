/*
 * Clears the loading flag while keeping the other state fields, then publishes the throwable as an
 * error event.
 */
package app.ui.blockeduser

import mu.cluster.app.ui.blockeduser.BlockedUserViewModel

suspend fun handleErrorCoroutine(viewModel: BlockedUserViewModel, throwable: Throwable) {
    viewModel.stateFlow.emit(viewModel.stateFlow.value.copy(isLoading = false))
    viewModel.errorEventSource.emit(throwable)
}
