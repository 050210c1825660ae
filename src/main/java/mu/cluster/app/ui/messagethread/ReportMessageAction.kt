/*
 * Files a violation report for one message. It builds a ReportCreationPayload from the reason and
 * additional information holding the thread id, message id and details, then posts it through the
 * API client wrapper. After a successful post it closes the modal and shows report feedback.
 */
package mu.cluster.app.ui.messagethread

import kotlinx.coroutines.flow.update
import mu.cluster.api.models.ReportCreationPayload
import mu.cluster.app.data.api.payload.report.MessageReportAdditionalInformation
import mu.cluster.app.model.successOrThrow

class ReportMessageAction(
  private val viewModel: MessageThreadViewModel,
  private val messageId: String,
  private val reason: String,
  private val details: String
) {

  suspend operator fun invoke() {

    val messageReportAdditionalInformation =
      MessageReportAdditionalInformation(
        viewModel.threadId,
        messageId,
        details
      )

    val disclosedPayload = ReportCreationPayload(reason, messageReportAdditionalInformation)

    val testResult = viewModel.apiClientWrapper.postViolationReport(
      disclosedPayload
    )

    // If this throws, the state update below is skipped, so the report sheet stays open and no
    // feedback is shown.
    testResult.successOrThrow()

    val messageThreadViewModelUiState = viewModel.state

    messageThreadViewModelUiState
      .update { messageThreadViewModelUiStateFlow ->
        messageThreadViewModelUiStateFlow
          .copy(
            modalBottomSheetType =
            MessageThreadViewModel.ModalBottomSheetType.None,
            showReportFeedbackMessage = true
          )
      }
  }
}
