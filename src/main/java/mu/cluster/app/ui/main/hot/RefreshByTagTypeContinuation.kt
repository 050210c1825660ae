/*
 * Handles a hot-screen action on HotViewModel. Refresh delegates to refresh(). ByTagType replaces
 * the space paging flow in the UI state with one filtered by the tag master id and records that id
 * as selected.
 */
package mu.cluster.app.ui.main.hot

import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import hot.HotSpaceByTagMasterIdRemoteMediator
import hot.TagMasterIdQuery
import hot.RefreshSpacesByTagMapper
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

@OptIn(ExperimentalPagingApi::class)
suspend fun HotViewModel.refreshByTagType(action: HotScreenModel.HotScreenAction) {
    when (action) {
        is HotScreenModel.HotScreenAction.Refresh -> refresh()
        is HotScreenModel.HotScreenAction.ByTagType -> {
            val tagMasterId = action.tagMasterId
            // Each call builds a new Pager, in which the mediator loads spaces for the tag and
            // TagMasterIdQuery reads them. Each emitted PagingData is mapped with the current time
            // at that emission. cachedIn lets collectors share one paging stream within
            // viewModelScope.
            uiStateFlow.update { current ->
                current.copy(
                    spacesPagingFlow = Pager(
                        config = PagingConfig(pageSize = 30,
                            initialLoadSize = 30),
                        initialKey = null,
                        remoteMediator = HotSpaceByTagMasterIdRemoteMediator(
                            hotSpaceRepository = hotSpaceRepository,
                            tagMasterId = tagMasterId
                        ),
                        pagingSourceFactory = TagMasterIdQuery(this, tagMasterId)).flow.map { pagingData ->
                        pagingData.map(RefreshSpacesByTagMapper(OffsetDateTime.now()))
                    }.cachedIn(viewModelScope),
                    selectedTagMasterId = tagMasterId
                )
            }
        }
    }
}
