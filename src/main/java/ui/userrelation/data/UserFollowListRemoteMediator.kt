/*
 * Drives a Paging RemoteMediator for one user's follow list, with UserFollowRepository keyed by
 * userId doing the fetching. A refresh loads the first page, and an append reads the stored paging
 * token and fetches the next page with it. Each fetch returns a token that decides whether paging
 * has ended.
 */
package ui.userrelation.data

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import mu.cluster.app.data.db.entity.UserFollowEntity
import cluster.app.data.repository.UserFollowRepository

@OptIn(ExperimentalPagingApi::class)
internal class UserFollowListRemoteMediator(
    private val userFollowRepository: UserFollowRepository,
    private val userId: String,
) : RemoteMediator<Int, UserFollowEntity>() {
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, UserFollowEntity>,
    ): MediatorResult {
        return try {
            val pageSize = state.config.pageSize
            val token = when (loadType) {
                LoadType.REFRESH -> {
                    userFollowRepository.refreshUserFollowsForPager(pageSize, userId)
                }

                // The list only grows at its end, so loading before the first item always reports
                // that there is nothing more.
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)

                LoadType.APPEND -> {
                    val nextToken = userFollowRepository.getUserFollowPagingToken(userId)
                    // With no stored token, or a token whose string is null, no later page exists,
                    // so append stops without fetching.
                    if (nextToken?.token == null) {
                        return MediatorResult.Success(endOfPaginationReached = true)
                    }
                    userFollowRepository.appendUserFollowsForPager(userId, pageSize, nextToken)
                }
            }
            // A returned token string that is null or empty ends pagination, and any other value
            // lets Paging request another APPEND.
            MediatorResult.Success(endOfPaginationReached = token.token.isNullOrEmpty())
        } catch (throwable: Throwable) {
            // Failures from any repository call are handed to Paging as an error result instead of
            // being rethrown.
            MediatorResult.Error(throwable)
        }
    }
}
