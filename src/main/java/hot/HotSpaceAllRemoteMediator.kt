/*
 * Paging RemoteMediator that asks HotSpaceRepository for pages of all hot spaces. REFRESH fetches
 * the first page, APPEND continues from the paging token the repository keeps, and PREPEND never
 * fetches anything. The token each fetch returns decides whether paging has ended, and any thrown
 * error is returned as MediatorResult.Error.
 */
package hot

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import mu.cluster.app.data.db.entity.OnlineHotContentEntity
import cluster.app.data.repository.HotSpaceRepository

@OptIn(ExperimentalPagingApi::class)
class HotSpaceAllRemoteMediator(
    val hotSpaceRepository: HotSpaceRepository,
) : RemoteMediator<Int, OnlineHotContentEntity>() {
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, OnlineHotContentEntity>
    ): MediatorResult {
        try {
            // The pager's page size is the request limit for both refresh and append, so a
            // pageSize of 20 sends limit 20.
            val loadSize = state.config.pageSize
            val paginationToken = when (loadType) {
                LoadType.REFRESH -> {
                    hotSpaceRepository.refreshAllSpacesForPager(limit = loadSize)
                }

                LoadType.PREPEND -> return MediatorResult.Success(true)
                LoadType.APPEND -> {
                    val lastPagingToken = hotSpaceRepository.getPagingToken()
                    // With no stored token, or one whose token field is null, there is nothing to
                    // continue from, so append reports the end.
                    if (lastPagingToken?.token == null) return MediatorResult.Success(true)
                    hotSpaceRepository.appendAllSpacesForPager(
                        limit = loadSize,
                        lastPageToken = lastPagingToken
                    )
                }
            }
            // A null or empty token in the response means there is no further page. Any non-empty
            // token lets the next APPEND run.
            return MediatorResult.Success(
                endOfPaginationReached = paginationToken.token.isNullOrEmpty()
            )
        } catch (e: Throwable) {
            return MediatorResult.Error(e)
        }
    }
}
