/*
 * Filters paged event items against known watch states so that events marked as not watched drop
 * out of the list.
 */
package mu.cluster.app.ui.zalnobex

import androidx.paging.PagingData
import androidx.paging.filter
import mu.cluster.app.model.EventWatch

class EventWatchPagingFlowCoroutine {
    suspend operator fun invoke(
        pagingData: PagingData<WatchListItem.EventWatch2>,
        watches: List<EventWatch>,
    ): PagingData<WatchListItem.EventWatch2> {
        return pagingData.filter {
            // An item with no matching watch is kept, and the first match by wrsId decides.
            watches.firstOrNull { watch -> watch.wrsId == it.wrsId }?.isWatched ?: true
        }
    }
}
