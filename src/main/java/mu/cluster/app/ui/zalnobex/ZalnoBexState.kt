/*
 * Holds the view model's screen state and maps it to a UI state, holding back content until both
 * tabs' data sources exist.
 */
package mu.cluster.app.ui.zalnobex

import androidx.paging.PagingData
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow

internal data class ZalnoBexViewModelState(
    val tabPage: ListTab = ListTab.World,
    val worldLikes: List<WatchListItem.WorldLike>? = null,
    val eventWatchesPagingFlow: Flow<PagingData<WatchListItem.EventWatch2>>? = null,
    val isRefreshing: Boolean = false,
    val eventWatchRefreshedAt: OffsetDateTime = OffsetDateTime.now(),
) {
    fun toUiState(): ZalnoBexUiState {
        // The state stays Loading while either source is null. In that case isRefreshing and
        // tabPage are dropped, so a refresh indicator can appear only once content is ready.
        return if (
            worldLikes == null ||
            eventWatchesPagingFlow == null
        ) {
            ZalnoBexUiState.Loading
        } else {
            ZalnoBexUiState.ContentIsReady(
                isRefreshing = isRefreshing,
                tabPage = tabPage,
                worldTabUiState = WorldTabUiState(worldLikes!!),
                eventTabUiState = EventTabUiState(eventWatchesPagingFlow!!)
            )
        }
    }

}
