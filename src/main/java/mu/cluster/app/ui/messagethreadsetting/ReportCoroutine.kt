/*
 * Sends a violation report for a target, then closes the bottom sheet and turns on the report
 * feedback message in the view model's state.
 */
package mu.cluster.app.ui.messagethreadsetting

import kotlinx.coroutines.flow.update
import mu.cluster.app.data.api.payload.report.MessageReportAdditionalInformation
import mu.cluster.api.models.ReportCreationPayload

internal class ReportCoroutine(
    private val viewModel: MessageThreadSettingViewModel,
    private val reason: String,
    private val targetId: String
) {

    suspend fun run() {
        // When no thread is loaded yet, orEmpty passes an empty thread id instead of null.
        val threadId = viewModel.state.value.messageThreadEntity?.threadId.orEmpty()
        val additionalInformation = MessageReportAdditionalInformation(
                   threadId,
                   null,
                   reason
               )
        val payload = ReportCreationPayload(
                   targetId,
                   additionalInformation
               )
        // The state update below runs only after this call returns; if it throws, the sheet stays
        // open and no feedback shows.
        viewModel.apiClientWrapper.postViolationReport(payload)
        viewModel.state.update { oldState ->
            oldState.copy(
                modalBottomSheetType = MessageThreadSettingViewModel.ModalBottomSheetType.None,
                showReportFeedbackMessage = true
            )
        }
    }
}
