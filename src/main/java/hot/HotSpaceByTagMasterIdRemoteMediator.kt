/*
 * Paging RemoteMediator for hot spaces filtered by one tag master ID. It follows the same flow as
 * the all-spaces mediator but passes tagMasterId to every fetch. REFRESH fetches the first page,
 * APPEND resumes from the repository's stored paging token, PREPEND never loads, and errors are
 * returned as MediatorResult.Error.
 */
package hot

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import mu.cluster.app.data.db.entity.OnlineHotContentEntity
import cluster.app.data.repository.HotSpaceRepository

@OptIn(ExperimentalPagingApi::class)
class HotSpaceByTagMasterIdRemoteMediator(
    val hotSpaceRepository: HotSpaceRepository,
    val tagMasterId: String,
) : RemoteMediator<Int, OnlineHotContentEntity>() {
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, OnlineHotContentEntity>
    ): MediatorResult {
        try {
            val loadSize = state.config.pageSize
            val paginationToken = when (loadType) {
                LoadType.REFRESH -> {
                    // Refresh starts from the first page for this tag, with the limit set to the
                    // configured page size.
                    hotSpaceRepository.refreshSpacesByTagMasterIdForPager(
                        limit = loadSize,
                        tagMasterId = tagMasterId
                    )
                }
                // Items are added only at the end, so prepend always reports end of pagination.
                LoadType.PREPEND -> {
                    return MediatorResult.Success(true)
                }
                LoadType.APPEND -> {
                    // The stored token is read without tagMasterId, so it is whatever token the
                    // repository last saved. A missing token or a null token field stops
                    // appending.
                    val lastPagingToken = hotSpaceRepository.getPagingToken()
                    if (lastPagingToken?.token == null){
                        return MediatorResult.Success(true)
                    }
                    hotSpaceRepository.appendSpacesByTagMasterIdForPager(
                        tagMasterId = tagMasterId,
                        limit = loadSize,
                        lastPageToken = lastPagingToken
                    )
                }
            }
            // Pagination ends once a fetch returns a null or empty token. A non-empty token keeps
            // APPEND open for the next page.
            return MediatorResult.Success(
                endOfPaginationReached = paginationToken.token.isNullOrEmpty()
            )
        } catch (e: Throwable) {
            return MediatorResult.Error(e)
        }
    }
}
