/*
 * Loads one page of user-search results per call and turns each user into a BlockedUserItem for a
 * paged list. TokenPagingSource calls fetchPage with the paging params and the token from the
 * previous page. The returned nextToken is what links one page to the next.
 */
package friendsearch

import androidx.navigation.compose.r_2
import androidx.paging.PagingSource

import app.ui.common.BlockedUserItem
import app.ui.common.PagingSourceResult
import app.ui.common.TokenPagingSource


import cluster.app.data.repository.ApiClientWrapper
import mu.cluster.app.model.User
import mu.cluster.app.model.successOrThrow

class FriendSearchPagingSource(
    private val apiClientWrapper: ApiClientWrapper,
    private val uuidGenerator: r_2,
    private val keyword: String,
    private val pageSize: Int,
) : TokenPagingSource<BlockedUserItem>() {
    override suspend fun fetchPage(
        params: PagingSource.LoadParams<Int>,
        pageToken: String?,
    ): PagingSourceResult<BlockedUserItem> {
        val loadSize = params.loadSize

        // A null token, as on the first page, is sent as an empty string. The loadSize from the
        // paging library sets how many users the server is asked for.
        val res = apiClientWrapper.searchUsers(
            keyword.take(pageSize),
            loadSize,
            pageToken.orEmpty(),
        ).successOrThrow()

        // Friend status is taken from each server response here, read from usersV2.
        val users = res.usersV2.map { response -> User.fromResponse(response) }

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
