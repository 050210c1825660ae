/*
 * Holds the paged stream of event watches shown on the event tab.
 */
package mu.cluster.app.ui.zalnobex

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

internal data class EventTabUiState(
    val eventWatchesPagingFlow: Flow<PagingData<WatchListItem.EventWatch2>>
)
