/*
 * Hides one journal through the view model's hiding repository. Visibility is set to true before
 * the call, and a completion snackbar message is posted to journalLastAppliedState only if
 * hideJournal returns normally.
 */
package app.journal2

import app.ui.common.ConsumableEvents
import app.ui.common.Journal
import app.ui.common.SnackbarMessage
import mu.cluster.app.R
import mu.cluster.app.ui.main.journal.JournalViewModel

class HideJournalAction(private val viewModel: JournalViewModel, private val journal: Journal) {

    suspend operator fun invoke() {
        viewModel.updateVisibility(isVisible = true)
        try {
            viewModel.journalHidingRepository.hideJournal(journal.journalId)
            viewModel.journalLastAppliedState.value = ConsumableEvents.create(
                SnackbarMessage(R.string.feed_journal_hidden_complete)
            )
        } finally {
            // This runs even when hideJournal throws, so visibility always goes back to false.
            viewModel.updateVisibility(isVisible = false)
        }
    }
}
