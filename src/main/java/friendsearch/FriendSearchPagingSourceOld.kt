/*
 * Loads one page of user-search results like FriendSearchPagingSource, but reads the users list
 * and fills in each user's friend status from the locally known friends rather than from the
 * response.
 */
package friendsearch

import androidx.navigation.compose.r_2
import androidx.paging.PagingSource

import app.ui.common.BlockedUserItem
import app.ui.common.PagingSourceResult
import app.ui.common.TokenPagingSource


import mu.cluster.app.data.db.entity.FriendStatus
import cluster.app.data.repository.AccountRepository
import cluster.app.data.repository.ApiClientWrapper
import mu.cluster.app.model.User
import mu.cluster.app.model.successOrThrow

class FriendSearchPagingSourceOld(
    private val apiClientWrapper: ApiClientWrapper,
    private val accountRepository: AccountRepository,
    private val uuidGenerator: r_2,
    private val keyword: String,
    private val pageSize: Int,
) : TokenPagingSource<BlockedUserItem>() {
    override suspend fun fetchPage(
        params: PagingSource.LoadParams<Int>,
        pageToken: String?,
    ): PagingSourceResult<BlockedUserItem> {
        val loadSize = params.loadSize

        val res = apiClientWrapper.searchUsers(
            keyword.take(pageSize),
            loadSize,
            pageToken.orEmpty(),
        ).successOrThrow()

        // Fetched once per page, only after the search call returns, so every user in the page is
        // matched against the same friend list.
        val friends = accountRepository.getFriendUsers()
        val users = res.users.map { response ->
            val friend = friends.firstOrNull { it.userId == response.userId }
            // Users with no matching friend get FriendStatus.NotRelated.
            User.fromResponse(response, friend?.friendStatus ?: FriendStatus.NotRelated)
        }

        // The arguments are positional, so their order must match the BlockedUserItem constructor.
        return PagingSourceResult(
            users.map { user ->
                BlockedUserItem(
                    uuidGenerator.i(),
                    user.isDeleted,
                    user.shareUrl,
                    user.userId,
                    user.username,
                    user.displayName,
                    user.liveEntry,
                    user.onlineStatus,
                    user.photoUrl,
                    user.isCertified,
                    user.bio,
                    user.friendStatus,
                    user.achievementTitle,
                )
            },
            res.paging.nextToken,
        )
    }
}
