/*
 * Deletes one journal through the view model's deletion repository, setting isJournalDeleting in
 * the UI state while the call runs and posting a completion snackbar through postponeTrigger.
 */
package app.journal

import app.ui.common.Journal
import app.ui.common.SnackbarMessage2.Default as SnackbarMessage
import app.ui.common.wrapByConsumable as create
import mu.cluster.app.R
import cluster.app.data.repository.JournalDeletionRepository
import mu.cluster.app.ui.journalcontentlist.JournalContentListViewModel

internal class DeleteJournalCoroutine(private val viewModel: JournalContentListViewModel, private val journal: Journal) {
	suspend operator fun invoke() {
		viewModel.uiState.emit(viewModel.uiState.value.copy(isJournalDeleting = true))
		try {
			viewModel.journalDeletionRepository.deleteJournal(journal.journalId)
			viewModel.postponeTrigger.emit(SnackbarMessage(R.string.feed_journal_delete_complete).create())
		} finally {
			// Because this runs in finally, the flag is cleared even when deletion throws, though
			// the snackbar is emitted only on success.
			viewModel.uiState.emit(viewModel.uiState.value.copy(isJournalDeleting = false))
		}
	}
}
