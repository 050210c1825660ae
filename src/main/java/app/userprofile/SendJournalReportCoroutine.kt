/*
 * Posts a violation report about a journal, then clears the pending report action and queues a
 * thank-you snackbar. The state updates run only if the report call succeeds.
 */
package app.userprofile

import app.ui.common.ConsumableEvents
import app.ui.common.Journal
import app.ui.common.SnackbarMessage
import mu.cluster.api.models.ReportCreationPayload
import mu.cluster.app.R
import mu.cluster.app.data.api.payload.report.JournalReportAdditionalInformation
import mu.cluster.app.model.successOrThrow
import mu.cluster.app.ui.userprofile.ReportAction
import mu.cluster.app.ui.userprofile.UserProfileViewModel

class SendJournalReportCoroutine(
    private val reportedId: String,
    private val reportDetails: Journal,
    private val comment: String,
    private val viewModel: UserProfileViewModel
) {
    suspend fun run() {
        // The payload pairs the caller's reportedId with the journal's id, its photo URL and the
        // user's comment. successOrThrow turns a failed response into an exception, which skips
        // the state updates below.
        viewModel.apiClientWrapper.postViolationReport(
            ReportCreationPayload(
                reportedId,
                JournalReportAdditionalInformation(
                    reportDetails.journalId,
                    reportDetails.photoUrl,
                    comment
                )
            )
        ).successOrThrow()

        // Replaces the event set by ShowModalBottomSheetCoroutine with an empty one, so the same
        // report action is not consumed again.
        viewModel.friendRequestState.value = ConsumableEvents.empty<ReportAction>()
        viewModel.postponeSnackbarFlow.value =
            ConsumableEvents.of(SnackbarMessage(R.string.report_dialog_thanks_title))
    }
}
