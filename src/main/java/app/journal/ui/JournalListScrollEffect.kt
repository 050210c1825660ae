/*
 * Tracks the furthest loaded item the list has shown. run watches the paged snapshot together with
 * the visible items through snapshotFlow. MapNotNullCollector filters each pair, and every index
 * it accepts is stored in indexState and passed to onIndexChanged.
 */
package app.journal.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import androidx.paging.compose.LazyPagingItems
import app.ui.common.Journal
import kotlinx.coroutines.flow.FlowCollector

class JournalListScrollEffect(
    private val journals: LazyPagingItems<Journal>,
    private val listState: LazyListState,
    private val indexState: MutableIntState,
    private val onIndexChanged: (Int) -> Unit
) {

    suspend fun run() {
        snapshotFlow { journals.itemSnapshotList to listState.layoutInfo.visibleItemsInfo }
            .collect(
                MapNotNullCollector(
                    delegate = object : FlowCollector<Int> {
                        override suspend fun emit(value: Int) {
                            // This write comes first so that the collector's next comparison uses
                            // the new index.
                            indexState.intValue = value
                            onIndexChanged(value)
                        }
                    },
                    indexState = indexState,
                )
            )
    }
}
