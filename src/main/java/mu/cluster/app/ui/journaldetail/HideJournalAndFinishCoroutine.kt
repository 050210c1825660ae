/*
 * Hides one journal through the hiding repository behind a loading overlay, then queues a
 * hidden-confirmation snackbar and asks the screen to finish.
 */
package mu.cluster.app.ui.journaldetail

import app.ui.common.Journal
import app.ui.common.SnackbarMessage2
import mu.cluster.app.R

internal class HideJournalAndFinishCoroutine(
    private val viewModel: JournalDetailViewModel,
    private val journalItem: Journal
) {

    suspend operator fun invoke() {
        viewModel.mutableUiState.emit(
            viewModel.mutableUiState.value.copy(isOverlayLoading = true)
        )

        // The overlay reset runs in finally, so a throwing hide still clears it but skips the
        // snackbar and Finish that follow.
        try {
            viewModel.journalHidingRepository.hideJournal(journalItem.journalId)
        } finally {
            viewModel.mutableUiState.emit(
                viewModel.mutableUiState.value.copy(isOverlayLoading = false)
            )
        }

        viewModel.postponeSnackbarBroker.emit(SnackbarMessage2.Default(R.string.feed_journal_hidden_complete))
        viewModel.mutableNavigation.emit(JournalDetailViewModel.Destination.Finish)
    }
}
