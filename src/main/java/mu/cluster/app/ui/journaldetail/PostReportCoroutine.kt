/*
 * Files a violation report for the journal in the current UI state, pairing the chosen reason id
 * and free text with the journal's id and photo URL. It then clears the pending report event and
 * emits a thanks message.
 */
package mu.cluster.app.ui.journaldetail

import app.ui.common.ConsumableEvents
import mu.cluster.api.models.ReportCreationPayload
import mu.cluster.app.R
import mu.cluster.app.data.api.payload.report.JournalReportAdditionalInformation
import mu.cluster.app.model.successOrThrow

internal class PostReportCoroutine(
    private val viewModel: JournalDetailViewModel,
    private val reportId: String,
    private val reportDetails: String
) {

    suspend operator fun invoke() {
        // With no loaded journal the report is dropped without any call or emission.
        val journal = viewModel.mutableUiState.value.journal ?: return

        // Both emissions below run only if successOrThrow returns normally.
        viewModel.apiClientWrapper.postViolationReport(
            ReportCreationPayload(
                reason = reportId,
                additionalInformation = JournalReportAdditionalInformation(
                    journalId = journal.journalId,
                    journalMediaPhotoUrl = journal.photoUrl,
                    reasonText = reportDetails
                )
            )
        ).successOrThrow()

        viewModel.mutableReportState.emit(ConsumableEvents.empty())
        viewModel.mutableItems.emit(ConsumableEvents.of(R.string.report_dialog_thanks_title))
    }
}
