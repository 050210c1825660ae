/*
 * Reduces each pair of paged snapshot and visible items to the last visible index. It passes that
 * index on only when the item is loaded and lies past indexState.
 */
package app.journal.ui

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.runtime.MutableIntState
import androidx.paging.ItemSnapshotList
import app.ui.common.Journal
import kotlinx.coroutines.flow.FlowCollector

class MapNotNullCollector(
    private val delegate: FlowCollector<Int>,
    private val indexState: MutableIntState,
) : FlowCollector<Pair<ItemSnapshotList<Journal>, List<LazyListItemInfo>>> {
    override suspend fun emit(value: Pair<ItemSnapshotList<Journal>, List<LazyListItemInfo>>) {
        val visibleItems = value.second
        if (visibleItems.isEmpty()) return
        val lastItem = visibleItems.last()
        val lastIndex = lastItem.index
        val snapshotList = value.first
        // Example: with the last visible index at 12, ten loaded items (lastIndex 9) or a null at
        // slot 12 drops the event.
        if (snapshotList.items.lastIndex < lastIndex || snapshotList[lastIndex] == null) return
        // With indexState at 12, only an index of 13 or more is emitted.
        if (indexState.intValue < lastIndex) {
            delegate.emit(lastIndex)
        }
    }
}
