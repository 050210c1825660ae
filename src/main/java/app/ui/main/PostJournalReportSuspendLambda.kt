/*
 * Posts a journal violation report, then dismisses the spinner and shows a thank-you snackbar on
 * the view model.
 */
package app.ui.main

import app.ui.common.ConsumableEvents
import app.ui.common.JournalReport
import app.ui.common.SnackbarMessage
import mu.cluster.api.models.ReportCreationPayload
import mu.cluster.app.R
import mu.cluster.app.data.api.payload.report.JournalReportAdditionalInformation
import mu.cluster.app.model.successOrThrow
import mu.cluster.app.ui.main.MainViewModel

internal class PostJournalReportSuspendLambda(
    private val report: JournalReport,
    private val viewModel: MainViewModel
) {

    suspend fun run() {
        // The report label is the top-level field; the journal id, photo URL and comment go into
        // the additional information.
        val payload = ReportCreationPayload(
            report.reportLabel,
            JournalReportAdditionalInformation(
                report.journal.journalId,
                report.journal.photoUrl,
                report.reportComment
            )
        )

        // The spinner dismissal and snackbar below run only if this call returns normally, so a
        // failure leaves both for the caller to deal with.
        viewModel.apiClientWrapper.postViolationReport(payload).successOrThrow()

        viewModel.spinnerState.value = ConsumableEvents.dismissSpinner()
        viewModel.snackbarSource.value = ConsumableEvents.showSnackbar(
            SnackbarMessage(
                resId = R.string.report_dialog_thanks_title
            )
        )
    }

}
