/*
 * Opens the report bottom sheet for one message by setting modalBottomSheetType to Report with
 * that id, and hides any earlier report feedback message in the same state update.
 */
package mu.cluster.app.ui.messagethread

import kotlinx.coroutines.flow.update

class OpenReportModalAction(
  private val viewModel: MessageThreadViewModel,
  private val messageId: Long
) {

  operator fun invoke() {

    val messageThreadViewModelUiState = viewModel.state

    messageThreadViewModelUiState
      .update { messageThreadViewModelUiStateFlow ->
        messageThreadViewModelUiStateFlow
          .copy(
            modalBottomSheetType =
            MessageThreadViewModel.ModalBottomSheetType.Report(
              messageId = messageId
            ),
            showReportFeedbackMessage = false
          )
      }
  }
}
