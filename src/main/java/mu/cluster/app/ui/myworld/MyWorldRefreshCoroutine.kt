/*
 * Rebuilds the paged world list for the view model. A new pager over MyWorldPagingSource is
 * combined with the repository's deleted-id set and its edit-parameter map, so removed worlds are
 * hidden and edited fields are overlaid on each page. The cached result is stored in uiState, and
 * then the repository's deleted and edited state is cleared.
 */
package mu.cluster.app.ui.myworld

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import app.myworld.MyWorldPagingSource
import app.ui.common.ListWorld
import app.ui.common.RoomVisibility as PrivacyOption
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import cluster.app.data.repository.WorldEditRepository as WorldRepository
import cluster.app.data.repository.clearDeletedWrsIdState
import cluster.app.data.repository.clearUpdatedWorldEditParamsState

internal suspend fun MyWorldViewModel.refresh(
    forceRefresh: Boolean
) {
    // 強制リフレッシュの場合のみ isRefreshing を true にセットする
    if (forceRefresh && (state.value is MyWorldState.ContentIsReady)) {
        uiState.update { it.copy(isRefreshing = true) }
    }
    val currentState = uiState.value

    // All three sizes are 30, so the first load is one page; cachedIn shares loaded pages among
    // collectors for as long as viewModelScope lives.
    val worldPagingSource = Pager(
        config = PagingConfig(
            pageSize = 30,
            prefetchDistance = 30,
            initialLoadSize = 30
        ),
        pagingSourceFactory = {
            MyWorldPagingSource(apiClientWrapper = apiClientWrapper, worldStatsTypeBuilder = eventSource)
        }
    ).flow.cachedIn(viewModelScope)

    val deletedWrsIds = worldRepository.editState
    // Each emission from either flow re-filters the current page data, dropping any world whose
    // wrsId is in the deleted set.
    val combinedWorldsFlow = worldPagingSource.combine(deletedWrsIds) { pagingData, setOfDeletedWrsId ->
        pagingData.filter { listWorld ->
            !setOfDeletedWrsId.contains(listWorld.wrsId)
        }
    }.combine(worldRepository.resultState) { pagingData, updateParamsMap ->
        pagingData.map { listWorld: ListWorld ->
            val updateParams: WorldRepository.EditParams? = updateParamsMap[listWorld.wrsId]
            // Worlds with no edit entry pass through unchanged. Otherwise name and thumbnail are
            // always replaced, and a null privacy type or allowEvent keeps the listed value:
            // PUBLIC with allowEvent null gives Public and the old isAllowEvent.
            if(updateParams == null) {
                listWorld
            } else {
                listWorld.copy(
                    name = updateParams.name,
                    thumbnailUrl = updateParams.thumbnailUrl,
                    privacyType = when(updateParams.privacyType) {
                        mu.cluster.api.models.PatchWorldPayload.PrivacyType.PRIVATE -> PrivacyOption.Private
                        mu.cluster.api.models.PatchWorldPayload.PrivacyType.PUBLIC -> PrivacyOption.Public
                        null -> listWorld.privacyType
                    },
                    isAllowEvent = updateParams.allowEvent ?: listWorld.isAllowEvent
                )
            }
        }
    }.cachedIn(viewModelScope)

    // Built from the snapshot taken before the pager, so isRefreshing ends false and the other
    // fields keep their earlier values.
    uiState.value = currentState.copy(
        isRefreshing = false,
        worldsPagingFlow = combinedWorldsFlow
    )

    // 削除・更新した world の一時ステートをクリア
    worldRepository.clearDeletedWrsIdState()
    worldRepository.clearUpdatedWorldEditParamsState()

}
