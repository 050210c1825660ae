/*
 * Posts a violation report for a journal, then closes the report dialog state and queues a thanks
 * snackbar.
 */
package mu.cluster.app.ui.journalcontentlist

import app.ui.common.ConsumableEvents
import app.ui.common.JournalReport
import app.ui.common.SnackbarMessage2.Default as SnackbarMessage
import mu.cluster.api.models.ReportCreationPayload
import mu.cluster.app.R
import mu.cluster.app.data.api.payload.report.JournalReportAdditionalInformation
import mu.cluster.app.model.successOrThrow

suspend fun JournalContentListViewModel.postJournalReport(
    report: JournalReport,
) {
    // If successOrThrow throws, the lines below never run, so the dialog state stays set, no
    // snackbar is queued, and the exception goes to the calling coroutine's handler.
    apiClientWrapper.postViolationReport(
        ReportCreationPayload(
            report.reportLabel,
            JournalReportAdditionalInformation(
                report.journal.journalId,
                report.journal.photoUrl,
                report.reportComment,
            )
        )
    ).successOrThrow()

    reportDialogState.value = ConsumableEvents.consumed()
    postponeTrigger.value = ConsumableEvents.of(
        SnackbarMessage(R.string.report_dialog_thanks_title)
    )
}
