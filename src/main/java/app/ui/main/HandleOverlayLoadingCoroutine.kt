/*
 * Sets the overlay-loading flag by copying the view model state with isOverlayLoading replaced.
 */
package app.ui.main

import mu.cluster.app.ui.main.MainViewModel

internal fun handleOverlayLoading(
    isLoading: Boolean,
    viewModel: MainViewModel,
) {
  viewModel.viewModelState.value = viewModel.viewModelState.value.copy(isOverlayLoading = isLoading)
}
