package journal

import app.journal.JournalContentListPagingSource
import mu.cluster.app.ui.journalcontentlist.JournalContentListViewModel

/**
 * Builds the paging source of the journals the list screen was opened for; null when the screen
 * has no args.
 */
class JournalsPagingSource(private val viewModel: JournalContentListViewModel) {
    internal operator fun invoke(): JournalContentListPagingSource? = viewModel.getArgs()?.let { args ->
        JournalContentListPagingSource(
            viewModel.navController,
            viewModel.apiClientWrapper,
            viewModel.accountRepository,
            args,
        )
    }
}
