/*
 * Each call builds a new JournalPagingSource from the view model's uuidGenerator,
 * accountRepository and apiClientWrapper, always using the recommended-journals loader.
 */
package app.journal2

import mu.cluster.app.ui.main.journal.JournalViewModel

class JournalPagingSourceFactory(
    private val viewModel: JournalViewModel
) : (() -> JournalPagingSource) {

    override fun invoke(): JournalPagingSource {
        return JournalPagingSource(
            viewModel.uuidGenerator,
            viewModel.accountRepository,
            TertiaryJournalPageLoader(viewModel.apiClientWrapper)
        )
    }
}
