/*
 * Fills a lazy list with one row per paged journal, then adds a loading footer or reports an
 * error, depending on the refresh state. journalItems packs its callbacks into a
 * JournalLazyListContent and applies it to the receiving scope. JournalItemsContent then builds
 * each row from the journal at that index. Callbacks pass positionally through both steps, so
 * argument order, not parameter names, decides which click reaches which handler.
 */
package app.journal.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.report.EventColors
import app.report.renderJournalItem
import app.ui.common.JournalLikeMapper
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import app.ui.common.Journal
import mu.cluster.app.model.JournalLike
import java.time.OffsetDateTime

/**
 * The field names do not match their use. journalItems fills onRefresh with onClickThumbnail,
 * onRetry with onClickAuthor, onSearch with onClickJournal and onLoadMore with onClickHide, and
 * each one lands back on the matching click parameter of JournalItemsContent.
 */
private class JournalLazyListContent(
    private val pagingItems: LazyPagingItems<Journal>,
    private val onLoadError: (Throwable) -> Unit,
    private val journals: List<JournalLike>,
    private val time: OffsetDateTime,
    private val onItemSelected: (Journal.Location) -> Unit,
    private val onJournalSelected: (JournalLike) -> Unit,
    private val onRefresh: (Journal) -> Unit,
    private val onRetry: (Journal.Author) -> Unit,
    private val onSearch: (String) -> Unit,
    private val onFilterChanged: (Journal) -> Unit,
    private val onSortChanged: (Journal) -> Unit,
    private val onLoadMore: (Journal) -> Unit,
) : (LazyListScope) -> Unit {
  override fun invoke(listScope: LazyListScope) {
    // Keys come from journalId, so a row keeps its state when pages shift it to a new index. Two
    // loaded journals sharing an id would give a duplicate key, which lazy lists reject.
    listScope.items(
        count = pagingItems.itemCount,
        key = pagingItems.itemKey { it.journalId },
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
    // Only the refresh state is checked, so loading further pages adds no footer. An error goes
    // straight to onLoadError while the list content is being built, so every rebuild in the error
    // state reports the same error again.
    when (val state = pagingItems.loadState.refresh) {
      is LoadState.Loading -> listScope.item(content = JournalComposableSingletons.footerItemLambda)
      is LoadState.Error -> onLoadError(state.error)
      else -> Unit
    }
  }
}

/**
 * Adds one card per loaded journal of [lazyPagingItems] (with its like state from [journalLikes]
 * when there is one), then a footer while the first page is loading.
 */
fun LazyListScope.journalItems(
    lazyPagingItems: LazyPagingItems<Journal>,
    journalLikes: List<JournalLike>,
    refreshedAt: OffsetDateTime,
    onLoadStateError: (Throwable) -> Unit,
    onClickThumbnail: (Journal) -> Unit,
    onClickAuthor: (Journal.Author) -> Unit,
    onClickJournal: (String) -> Unit,
    onClickLocation: (Journal.Location) -> Unit,
    onClickDelete: (Journal) -> Unit,
    onClickReport: (Journal) -> Unit,
    onClickHide: (Journal) -> Unit,
    onClickLike: (JournalLike) -> Unit,
) {
    JournalLazyListContent(
        lazyPagingItems,
        onLoadStateError,
        journalLikes,
        refreshedAt,
        onClickLocation,
        onClickLike,
        onClickThumbnail,
        onClickAuthor,
        onClickJournal,
        onClickDelete,
        onClickReport,
        onClickHide,
    ).invoke(this)
}

/**
 * Content of the row at an index: the journal card followed by a divider. A like entry of
 * [journalLikes] for the journal wins; otherwise one is built from the journal itself. A row whose
 * journal is not loaded yet draws nothing.
 */
private fun JournalItemsContent(
    pagingItems: LazyPagingItems<Journal>,
    journalLikes: List<JournalLike>,
    refreshedAt: OffsetDateTime,
    onClickLocation: (Journal.Location) -> Unit,
    onClickLike: (JournalLike) -> Unit,
    onClickThumbnail: (Journal) -> Unit,
    onClickAuthor: (Journal.Author) -> Unit,
    onClickJournal: (String) -> Unit,
    onClickDelete: (Journal) -> Unit,
    onClickReport: (Journal) -> Unit,
    onClickHide: (Journal) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val journal = pagingItems[index]
    if (journal != null) {
        // Reading pagingItems[index] above also tells the pager which item is being accessed, and
        // that drives loading of further pages. The like lookup scans the whole list for each row
        // and takes the first match. With likes for ids a and b, row b uses b's entry, while row c
        // builds its own from the journal.
        val like = journalLikes.firstOrNull { it.journalId == journal.journalId }
            ?: JournalLikeMapper.toJournalLike(journal)
        // The lambdas capture this row's journal, so each click reports that row's own journal,
        // author or id. The location and like callbacks pass through unchanged and get their
        // argument from the card.
        renderJournalItem(
            journal = journal,
            journalLike = like,
            refreshedAt = refreshedAt,
            onClickThumbnail = { onClickThumbnail(journal) },
            onClickAuthor = { onClickAuthor(journal.author) },
            onClickJournal = { onClickJournal(journal.journalId) },
            onClickLocation = onClickLocation,
            onClickDelete = { onClickDelete(journal) },
            onClickReport = { onClickReport(journal) },
            onClickHide = { onClickHide(journal) },
            onClickLike = onClickLike,
        )
        Divider(thickness = 1.dp, color = EventColors.dividerColor)
    }
}
