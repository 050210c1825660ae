/*
 * Asks the screen to open the report sheet for one journal by posting a one-shot Report effect to
 * reportDialogState.
 */
package mu.cluster.app.ui.journalcontentlist

import app.ui.common.ConsumableEvents
import app.ui.common.Journal

internal class ReportSheetStateUpdate(
    private val viewModel: JournalContentListViewModel,
    private val target: Journal
) {
    suspend fun run() {
        viewModel.reportDialogState.value =
            ConsumableEvents.of(JournalContentListViewModel.Effect.Report(target))
    }
}
