/*
 * Closes any open bottom sheet by setting the view model state's modalBottomSheetType to None in
 * one update, leaving every other state field unchanged.
 */
package mu.cluster.app.ui.messagethread

import kotlinx.coroutines.flow.update

class HideModalAction(
  private val viewModel: MessageThreadViewModel
) {

  operator fun invoke() {

    val messageThreadViewModelUiState = viewModel.state

    messageThreadViewModelUiState
      .update { messageThreadViewModelUiStateFlow ->
        messageThreadViewModelUiStateFlow
          .copy(
            modalBottomSheetType =
            MessageThreadViewModel.ModalBottomSheetType.None
          )
      }
  }
}
