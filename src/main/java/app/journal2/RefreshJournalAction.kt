/*
 * Refreshes the journal feed by calling the view model's refresh with null.
 */
package app.journal2

import mu.cluster.app.ui.main.journal.JournalViewModel

class RefreshJournalAction(private val viewModel: JournalViewModel) {

    suspend operator fun invoke() {
        viewModel.refresh(null)
    }
}
