/*
 * Rebuilds the paged journal list for the current source and publishes it in the view model's UI
 * state. run reads the source from getArgs and builds a pager whose sources come from
 * RefreshPagingSourceFactory. It then combines the page stream with journalStateFlow so that
 * FilterNewItemsTransform drops journals whose IDs appear there.
 */
package mu.cluster.app.ui.journalcontentlist

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import app.ui.common.ConsumableEvents
import app.ui.common.Journal
import app.journal.JournalContentListPagingSource
import app.journal.JournalSource
import kotlinx.coroutines.flow.combine
import java.time.OffsetDateTime

internal class RefreshJournalContentList(
    private val viewModel: JournalContentListViewModel
) {
    suspend fun run() {
        // Without a source no list can be built, so a Finish event is posted and the UI state is
        // left unchanged.
        val args = viewModel.getArgs() ?: let {
            viewModel.thanksDialogState.value =
                ConsumableEvents.of(JournalContentListViewModel.NavigationEvent.Finish)
            return
        }
        val uiState = viewModel.uiState
        val current = uiState.value
        // Caching before combine lets each new ID list re-filter pages already loaded instead of
        // starting a fresh load. The second cache shares the filtered result among collectors.
        val x = Pager(
            PagingConfig(pageSize = 20, initialLoadSize = 20),
            pagingSourceFactory = RefreshPagingSourceFactory(viewModel, args)::invoke
        ).flow
            .cachedIn(viewModel.viewModelScope)
            .combine(viewModel.journalStateFlow, FilterNewItemsTransform()::invoke)
            .cachedIn(viewModel.viewModelScope)

        // Copying the snapshot keeps every other field, while refreshedAt is reset on each run.
        uiState.value = current.copy(
            journalsPagingFlow = x,
            isJournalDeleting = false,
            refreshedAt = OffsetDateTime.now()
        )
    }
}

private class RefreshPagingSourceFactory(
    private val viewModel: JournalContentListViewModel,
    private val source: JournalSource
) {

    operator fun invoke(): JournalContentListPagingSource {
        return JournalContentListPagingSource(
            viewModel.navController,
            viewModel.apiClientWrapper,
            viewModel.accountRepository,
            source
        )
    }
}

private class FilterNewItemsTransform {

    // journalStateFlow に含まれる ID のジャーナルを除く
    suspend operator fun invoke(
        value: PagingData<Journal>,
        readIds: List<String>
    ) = value.filter(NotInReadIdsPredicate(readIds)::invoke)

    /**
     * Keeps an item only when its ID is absent, so readIds of ["a"] removes the journal with ID
     * "a", and an empty list keeps every item.
     */
    class NotInReadIdsPredicate(private val readIds: List<String>) {
        suspend operator fun invoke(item: Journal): Boolean {
            return !readIds.contains(item.journalId)
        }
    }

}
