/*
 * Deletes one journal through the deletion repository while the profile state flags
 * isJournalDeleting, and posts a completion snackbar on success.
 */
package app.userprofile

import app.ui.common.ConsumableEvents
import app.ui.common.Journal
import app.ui.common.SnackbarMessage
import mu.cluster.app.ui.userprofile.UserProfileViewModel
import mu.cluster.app.R

class DeleteJournalAction(
    private val viewModel: UserProfileViewModel,
    private val journal: Journal,
) {
    suspend operator fun invoke() {
        // Raised before the call; the finally block lowers it again even if deletion throws, so
        // the flag cannot stay stuck on.
        viewModel.profileState.value = viewModel.profileState.value.copy(isJournalDeleting = true)
        try {
            viewModel.journalDeletionRepository.deleteJournal(journal.journalId)
            viewModel.postponeSnackbarFlow.value = ConsumableEvents.create(
                SnackbarMessage(R.string.feed_journal_delete_complete)
            )
        } finally {
            viewModel.profileState.value = viewModel.profileState.value.copy(isJournalDeleting = false)
        }
    }
}
