/*
 * Passes a grid-state triple downstream only when some grid items are visible and the paging list
 * already holds the highest visible index. Otherwise the value is dropped silently.
 */
package app.photolist

import androidx.paging.compose.LazyPagingItems as g0_2
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo as n_2
import kotlinx.coroutines.flow.FlowCollector

class DateOverlayCollector<T>(
    private val upstream: FlowCollector<T>
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        val triple = value as Triple<*, *, *>
        val visibleItems = triple.second as List<*>
        val pagingItems = triple.third as g0_2<*>
        if (visibleItems.isNotEmpty()) {
            val maxIndex = visibleItems.maxOf { (it as n_2).index }
            // For example, visible indices 3 to 10 need an itemCount of at least 11.
            if (pagingItems.itemCount > maxIndex) {
                upstream.emit(value)
            }
        }
    }
}
