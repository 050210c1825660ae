/*
 * Hides one journal through the hiding repository, reusing the isJournalDeleting flag while the
 * call runs, and posts a completion snackbar on success.
 */
package app.userprofile

import app.ui.common.ConsumableEvents
import app.ui.common.Journal
import app.ui.common.SnackbarMessage
import mu.cluster.app.ui.userprofile.UserProfileViewModel
import mu.cluster.app.R

class HideJournalAction(
    private val viewModel: UserProfileViewModel,
    private val journal: Journal,
) {
    suspend operator fun invoke() {
        viewModel.profileState.value = viewModel.profileState.value.copy(isJournalDeleting = true)
        try {
            viewModel.journalHidingRepository.hideJournal(journal.journalId)
            viewModel.postponeSnackbarFlow.value = ConsumableEvents.create(
                SnackbarMessage(R.string.feed_journal_hidden_complete)
            )
        } finally {
            // Copies the latest state, not one captured earlier, so changes made meanwhile
            // survive; runs even if hiding throws.
            viewModel.profileState.value = viewModel.profileState.value.copy(isJournalDeleting = false)
        }
    }
}
