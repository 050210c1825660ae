/*
 * Deletes one journal through the view model's deletion repository behind a loading overlay, then
 * queues a completion snackbar and asks the screen to finish.
 */
package mu.cluster.app.ui.journaldetail

import app.ui.common.Journal
import app.ui.common.SnackbarMessage2
import mu.cluster.app.R

internal class DeleteJournalAndFinishCoroutine(
    private val viewModel: JournalDetailViewModel,
    private val journalItem: Journal
) {

    suspend operator fun invoke() {
        viewModel.mutableUiState.emit(
            viewModel.mutableUiState.value.copy(isOverlayLoading = true)
        )

        // The finally block clears the overlay even when deletion throws; the exception then
        // propagates, so the snackbar and Finish below are skipped.
        try {
            viewModel.journalDeletionRepository.deleteJournal(journalItem.journalId)
        } finally {
            viewModel.mutableUiState.emit(
                viewModel.mutableUiState.value.copy(isOverlayLoading = false)
            )
        }

        viewModel.postponeSnackbarBroker.emit(SnackbarMessage2.Default(R.string.feed_journal_delete_complete))
        viewModel.mutableNavigation.emit(JournalDetailViewModel.Destination.Finish)
    }
}
