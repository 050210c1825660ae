package app.journal.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import app.ui.common.Journal
import mu.cluster.app.model.JournalLike
import java.time.OffsetDateTime

private class JournalLazyListContent(
    private val pagingItems: LazyPagingItems<Journal>,
    private val onLoadError: (Throwable) -> Unit,
    private val journals: List<JournalLike>,
    private val time: OffsetDateTime,
    private val onItemSelected: (Journal.JournalEntry) -> Unit,
    private val onJournalSelected: (JournalLike) -> Unit,
    private val onRefresh: (Journal) -> Unit,
    private val onRetry: (Journal.JournalUser) -> Unit,
    private val onSearch: (String) -> Unit,
    private val onFilterChanged: (Journal) -> Unit,
    private val onSortChanged: (Journal) -> Unit,
    private val onLoadMore: (Journal) -> Unit,
) : (LazyListScope) -> Unit {
  override fun invoke(listScope: LazyListScope) {
    // Keying by url lets Compose keep each row's state when pages load. Two entries with the same
    // url would have the same key.
    listScope.items(
        count = pagingItems.itemCount,
        key = pagingItems.itemKey { it.url },
        itemContent = JournalItemsContent(
            pagingItems,
            journals,
            time,
            onItemSelected,
            onJournalSelected,
            onRefresh,
            onRetry,
            onSearch,
            onFilterChanged,
            onSortChanged,
            onLoadMore,
        ),
    )
    // Only the refresh state is checked. While loading, one footer item is added after the rows.
    // On error the throwable goes to onLoadError and no extra item is shown.
    when (val state = pagingItems.loadState.refresh) {
      is LoadState.Loading -> listScope.item(content = JournalComposableSingletons.footerItemLambda)
      is LoadState.Error -> onLoadError(state.error)
      else -> Unit
    }
  }
}
