/*
 * Emits a one-shot Report event, wrapped as a consumable event, into the view model's report
 * state.
 */
package mu.cluster.app.ui.journaldetail

import app.ui.common.ConsumableEvents

internal class ShowReportSheetCoroutine(
    private val viewModel: JournalDetailViewModel
) {

    suspend operator fun invoke() {
        viewModel.mutableReportState.emit(ConsumableEvents.of(JournalDetailViewModel.ReportEvent.Report))
    }
}
