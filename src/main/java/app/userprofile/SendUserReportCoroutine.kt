/*
 * Posts a violation report about the user shown on the profile, then clears the pending report
 * action and queues a thank-you snackbar.
 */
package app.userprofile

import app.ui.common.ConsumableEvents
import app.ui.common.SnackbarMessage
import mu.cluster.api.models.ReportCreationPayload
import mu.cluster.app.R
import mu.cluster.app.data.api.payload.report.UserReportAdditionalInformation
import mu.cluster.app.model.successOrThrow
import mu.cluster.app.ui.userprofile.ReportAction
import mu.cluster.app.ui.userprofile.UserProfileViewModel

class SendUserReportCoroutine(
    private val viewModel: UserProfileViewModel,
    private val reportedId: String,
    private val comment: String
) {
    suspend fun run() {
        // Without a loaded user nothing is posted, and the pending action stays as it is.
        val user = viewModel.profileState.value.user ?: return

        // The additional information carries the profile user's id from state, while reportedId
        // comes from the caller. A failed response throws before any state is changed.
        viewModel.apiClientWrapper.postViolationReport(
            ReportCreationPayload(
                reportedId,
                UserReportAdditionalInformation(
                    user.userId,
                    comment
                )
            )
        ).successOrThrow()

        viewModel.friendRequestState.value = ConsumableEvents.empty<ReportAction>()
        viewModel.postponeSnackbarFlow.value =
            ConsumableEvents.of(SnackbarMessage(R.string.report_dialog_thanks_title))
    }
}
