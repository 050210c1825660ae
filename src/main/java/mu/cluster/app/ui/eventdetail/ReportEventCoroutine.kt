/*
 * Posts a violation report for the loaded event, then clears the sheet type and queues a short
 * thank-you snackbar.
 */
package mu.cluster.app.ui.eventdetail

import app.ui.common.wrapByConsumable
import kotlinx.coroutines.flow.update
import mu.cluster.api.models.ReportCreationPayload
import mu.cluster.app.R
import mu.cluster.app.data.api.payload.report.EventReportAdditionalInformation
import mu.cluster.app.model.successOrThrow
import androidx.compose.material3.SnackbarDuration as g6_2

/**
 * 選択された通報理由を使ってイベント詳細の通報を行う。
 *
 * @param [reasonText] 通報コメント
 * @param [reason] 選択された通報理由
 */
internal suspend fun EventDetailViewModel.reportEvent(
    reasonText: String,
    reason: String,
) {
    val event = viewModelState.value.eventDetail
    // With no loaded detail the payload carries an empty detail ID.
    val detailEventId = event?.eventId ?: ""
    val report = ReportCreationPayload(
        reason = reason,
        additionalInformation = EventReportAdditionalInformation(detailEventId, reasonText),
    )
    // The state changes below run only after successOrThrow returns, so a failed post leaves the
    // sheet and snackbar untouched.
    apiClient.postViolationReport(report).successOrThrow()
    // NoEntry replaces the entry dialog, so the composables that cast to EntryDialog are no longer
    // fed.
    viewModelState.update { it.copy(modalBottomSheetType = EventDetailViewModel.EntryAction.NoEntry) }
    // The snackbar goes into the postponed state as a consumable instead of being emitted.
    mutablePostponeState.value = EventDetailViewModel.SnackbarMessage.DefaultSnackbar(
        resId = R.string.report_dialog_thanks_title, null, false, g6_2.Short
    ).wrapByConsumable()
}
