/*
 * Deletes one journal through the view model's deletion repository. Visibility is set to true
 * before the call, and a completion snackbar message is posted to journalLastAppliedState only if
 * deleteJournal returns normally.
 */
package app.journal2

import app.ui.common.ConsumableEvents
import app.ui.common.Journal
import app.ui.common.SnackbarMessage
import mu.cluster.app.R
import mu.cluster.app.ui.main.journal.JournalViewModel

class DeleteJournalAction(private val viewModel: JournalViewModel, private val journal: Journal) {

    suspend operator fun invoke() {
        viewModel.updateVisibility(isVisible = true)
        try {
            viewModel.journalDeletionRepository.deleteJournal(journal.journalId)
            viewModel.journalLastAppliedState.value = ConsumableEvents.create(
                SnackbarMessage(R.string.feed_journal_delete_complete)
            )
        } finally {
            // This runs even when deleteJournal throws, so visibility always goes back to false.
            viewModel.updateVisibility(isVisible = false)
        }
    }
}
