/*
 * Stores every argument a JournalPage call needs, so the page can later be drawn by invoking the
 * object with no arguments. Invoking it passes the modifier, paging items, like list, time, retry
 * action, list state, content slot and the ten callbacks to JournalPage unchanged.
 */
package app.journal.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import androidx.compose.foundation.lazy.LazyListState
import app.ui.common.Consumable
import app.ui.common.Journal
import mu.cluster.app.model.JournalLike
import java.time.OffsetDateTime

private class JournalContentComposable(
  private val modifier: Modifier,
  private val pagingItems: LazyPagingItems<Journal>,
  private val journals: List<JournalLike>,
  private val time: OffsetDateTime,
  private val onRetry: Consumable<Unit>,
  private val listState: LazyListState,
  private val content: @Composable () -> Unit,
  private val onItemClick: (Journal) -> Unit,
  private val onActionClick: (Journal.JournalUser) -> Unit,
  private val onQueryChange: (String) -> Unit,
  private val onItemTap: (Journal.JournalEntry) -> Unit,
  private val onRefresh: (Journal) -> Unit,
  private val onFilterChanged: (Journal) -> Unit,
  private val onSortChanged: (Journal) -> Unit,
  private val onJournalLongPress: (JournalLike) -> Unit,
  private val onPageChanged: (Int) -> Unit,
  private val onError: (Throwable) -> Unit,
  private val changedFlags: Int,
  private val changedFlags2: Int,
  private val defaultFlags: Int,
) {
  @Composable
  operator fun invoke() {
    // Arguments go positionally in declaration order, so reordering the fields here or the
    // parameters of JournalPage would send callbacks of the same type to the wrong handler without
    // a compile error. For example, onRefresh, onFilterChanged and onSortChanged all take a
    // Journal.
    JournalPage(
        modifier,
        pagingItems,
        journals,
        time,
        onRetry,
        listState,
        content,
        onItemClick,
        onActionClick,
        onQueryChange,
        onItemTap,
        onRefresh,
        onFilterChanged,
        onSortChanged,
        onJournalLongPress,
        onPageChanged,
        onError,
    )
  }
}
