/*
 * Hides one journal through the repository while marking the screen busy, then queues a one-shot
 * snackbar confirming it.
 */
package app.journal

import app.ui.common.ConsumableEvents
import app.ui.common.Journal
import app.ui.common.SnackbarMessage2.Default as SnackbarMessage
import mu.cluster.app.R
import mu.cluster.app.ui.journalcontentlist.JournalContentListViewModel

class HideJournalCoroutine(
    private val viewModel: JournalContentListViewModel,
    private val journal: Journal,
) {

    suspend operator fun invoke() {
        // The busy flag is set before the suspend call so it is visible while hiding runs.
        viewModel.uiState.value = viewModel.uiState.value.copy(isJournalDeleting = true)
        try {
            viewModel.journalHidingRepository.hideJournal(journalId = journal.journalId)

            // Reached only if hideJournal returns normally; an exception skips the snackbar and
            // propagates to the caller.
            viewModel.postponeTrigger.value =
                ConsumableEvents.of(
                    SnackbarMessage(
                        resId = R.string.feed_journal_hidden_complete,
                    ),
                )
        } finally {
            // Clears the flag on success, failure or cancellation, copying the current state so
            // other fields changed meanwhile are kept.
            viewModel.uiState.value = viewModel.uiState.value.copy(isJournalDeleting = false)
        }
    }
}
