/*
 * Reloads the journal named by the saved navigation argument, maps it with the current account's
 * user id, and stores it in the UI state with a fresh refresh time. It then updates the shared
 * like cache. A missing or empty id finishes the screen instead of fetching.
 */
package mu.cluster.app.ui.journaldetail

import app.ui.common.JournalLikeMapper
import app.ui.common.JournalMetadataMapper
import java.time.OffsetDateTime
import mu.cluster.app.model.successOrThrow
import em.JournalDetailActivityNavigatorArgs as NavArgument

internal class RefreshJournalCoroutine(
    private val viewModel: JournalDetailViewModel
) {

    suspend operator fun invoke() {
        val navArgument = viewModel.savedStateHandle.get<NavArgument>("EXTRA_DATA_JOURNAL_ID")
        val journalId = navArgument?.journalId
        // A null argument and an empty id are both treated as having no journal to load.
        if (journalId.isNullOrEmpty()) {
            viewModel.navigate(JournalDetailViewModel.Destination.Finish)
            return
        }

        val response = viewModel.apiClientWrapper.getJournalDetail(
            journalId = journalId
        ).successOrThrow()

        val transform = JournalMetadataMapper(viewModel.navController, response.metadata)
            .toJournal(response.journal, viewModel.accountRepository.getCurrentAccount().userId)

        viewModel.mutableUiState.emit(
            viewModel.mutableUiState.value.copy(
                journal = transform,
                refreshedAt = OffsetDateTime.now()
            )
        )

        // Replace the cached like state of this journal with the refreshed one
        val current = JournalLikeMapper.toJournalLike(transform)
        val journalLikes = viewModel.journalLikeRepository.journalLikes
        // Builds a copy, drops every entry with this journal id and appends the refreshed one. The
        // list ends with exactly one entry for the journal, placed last: refreshing B in [A, B]
        // gives [A, B'], with B' stamped by the repository's timestamp generator.
        journalLikes.value = journalLikes.value.toMutableList().apply {
            removeIf { it.journalId == current.journalId }
            add(current.copy(timestamp = viewModel.journalLikeRepository.timestampGenerator.generate()))
        }.toList()
    }

}
