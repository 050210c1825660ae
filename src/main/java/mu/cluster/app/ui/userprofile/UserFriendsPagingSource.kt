package mu.cluster.app.ui.userprofile

import androidx.paging.PagingSource
import app.ui.common.PagingSourceResult
import app.ui.common.TokenPagingSource
import mu.cluster.app.model.User
import mu.cluster.app.model.successOrThrow

/**
 * The friends of [user] (GET v1/user_friends/{user_id}); the endpoint returns the whole list, so
 * there is only one page.
 */
class UserFriendsPagingSource(
    private val viewModel: UserProfileViewModel,
    private val user: User,
) : TokenPagingSource<User>() {
    /**
     * nextToken is ignored, because every call returns the whole list.
     */
    override suspend fun fetchPage(params: PagingSource.LoadParams<Int>, nextToken: String?): PagingSourceResult<User> {
        // A failed response throws here instead of returning a partial list.
        val friends = viewModel.apiClientWrapper.getUserFriends(user.userId).successOrThrow().users
        // A null next token ends paging after this single page.
        return PagingSourceResult(friends.map { User.fromResponse(it) }, null)
    }
}
