/*
 * Remote mediator that fills the local world ranking cache for one segment from the network,
 * always for the weekly period. A refresh asks the repository to reload from the start and yields
 * the new paging token. An append reads the stored token and fetches the page after it. Prepend
 * never fetches. The end of pagination is reported when the returned token is null or empty, and
 * any thrown error becomes MediatorResult.Error.
 */
package app.welsatia

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import mu.cluster.app.data.db.entity.WorldRankingEntity
import mu.cluster.app.data.db.entity.WorldRankingPeriodType
import mu.cluster.app.data.db.entity.WorldRankingSegmentType
import cluster.app.data.repository.HotRecommendedRepository
import mu.cluster.app.model.PagingToken

@OptIn(ExperimentalPagingApi::class)
class WelsaTiaRemoteMediator(
    private val hotRecommendedRepository: HotRecommendedRepository,
    private val segmentType: WorldRankingSegmentType,
) : RemoteMediator<Int, WorldRankingEntity>() {
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, WorldRankingEntity>,
    ): MediatorResult {
        return try {
            val pageSize = state.config.pageSize

            val pagingToken: PagingToken = when (loadType) {
                LoadType.REFRESH -> hotRecommendedRepository.refreshWorldRankingForPager(
                    segmentType = segmentType,
                    periodType = WorldRankingPeriodType.Weekly,
                    pageSize = pageSize,
                )
                // Rows are only added after the first page, so a prepend reports the end at once
                // without a request.
                LoadType.PREPEND -> {
                    return MediatorResult.Success(endOfPaginationReached = true)
                }
                LoadType.APPEND -> {
                    val lastToken = hotRecommendedRepository.getWorldRankingPagingToken(
                        segmentType = segmentType,
                        periodType = WorldRankingPeriodType.Weekly,
                    )
                    // Without a stored token there is no next page.
                    if (lastToken?.token == null) {
                        return MediatorResult.Success(endOfPaginationReached = true)
                    }
                    hotRecommendedRepository.appendWorldRankingForPager(
                        segmentType = segmentType,
                        periodType = WorldRankingPeriodType.Weekly,
                        pageSize = pageSize,
                        pagingToken = lastToken,
                    )
                }
            }
            // Example: a returned token of null or "" ends pagination; any non-empty token leaves
            // further APPEND loads open.
            MediatorResult.Success(
                endOfPaginationReached = pagingToken.token.isNullOrEmpty(),
            )
        } catch (e: Throwable) {
            MediatorResult.Error(e)
        }
    }
}
