/*
 * Sends a violation report for the shown world room set, then closes the bottom sheet and turns on
 * the report feedback message.
 */
package mu.cluster.app.ui.worldcraftdetail

import kotlinx.coroutines.flow.update
import mu.cluster.api.models.ReportCreationPayload
import mu.cluster.app.data.api.payload.report.WorldReportAdditionalInformation
import mu.cluster.app.model.successOrThrow

suspend fun JaltaVexDetailViewModel.reportCoroutine(text: String, reason: String) {
    // With no loaded detail, nothing is sent and the state is left unchanged.
    val detail = uiState.value.detail ?: return
    val information = WorldReportAdditionalInformation(
        worldRoomSetId = detail.wrsId,
        reasonText = text,
    )
    val payload = ReportCreationPayload(reason, information)
    // If this throws, the state update below never runs, so the sheet stays open.
    apiClientWrapper.postViolationReport(payload).successOrThrow()
    uiState.update {
        it.copy(
            modalBottomSheetType = ModalType.None,
            showReportFeedbackMessage = true,
        )
    }
}
