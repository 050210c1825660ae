/*
 * Posts a violation report for the loaded world, with id as the reason and message as the free
 * text. It then closes the bottom sheet and shows a thank-you snackbar. Both UI changes happen
 * only after the post call returns without throwing. When no world is loaded, the world room set
 * id is sent as an empty string.
 */
package mu.cluster.app.ui.lantadex

import app.ui.common.SnackbarMessage2.Default as SnackbarMessage
import app.ui.common.wrapByConsumable as consumable
import kotlinx.coroutines.flow.update
import mu.cluster.api.models.ReportCreationPayload
import mu.cluster.app.R
import mu.cluster.app.data.api.payload.report.WorldReportAdditionalInformation
import mu.cluster.app.model.successOrThrow
import mu.cluster.app.ui.lantadex.LantaDexViewModel.EntryDialog

internal suspend fun LantaDexViewModel.reportWorld(message: String, id: String) {
    val worldName = mutableState.value.lantaDex?.name.orEmpty()
    val payload = ReportCreationPayload(
        reason = id,
        additionalInformation = WorldReportAdditionalInformation(
            worldRoomSetId = mutableState.value.lantaDex?.wrsId.orEmpty(),
            reasonText = message,
        ),
    )
    apiClient.postViolationReport(payload).successOrThrow()

    mutableState.update {
        it.copy(
            modalBottomSheetType = EntryDialog.NoneDialog,
        )
    }

    snackbarState.value = SnackbarMessage(R.string.report_dialog_thanks_title).consumable()
}
