/*
 * Loads pages of users who liked a journal by calling the API with a cursor token. It maps each
 * returned user into a LikedUser and passes back the response's next token for the following page.
 */
package app.likedusers

import app.ui.common.PagingSourceResult
import app.ui.common.TokenPagingSource
import androidx.paging.PagingSource.LoadParams
import cluster.app.data.repository.ApiClientWrapper
import mu.cluster.app.model.successOrThrow

class LikedUserPagingSource(
    private val args: LikedUserListArgs,
    private val apiClientWrapper: ApiClientWrapper,
    private val pageSize: Int,
) : TokenPagingSource<LikedUser>() {

    override suspend fun fetchPage(
        params: LoadParams<Int>,
        pageToken: String?,
    ): PagingSourceResult<LikedUser> {
        // Caps the request at pageSize; for example, a loadSize of 60 with a pageSize of 20 asks
        // for 20.
        val size = params.loadSize.coerceAtMost(pageSize)
        // A null token, as on the first page, is sent as an empty cursor.
        val response = when (val params = args) {
            is LikedUserListArgs.Journal -> apiClientWrapper.getLikedUsersByJournal(
                journalId = params.journalId,
                limit = size,
                cursor = pageToken.orEmpty(),
            )
        }.successOrThrow()

        return PagingSourceResult(
            data = response.users.map {
                // Missing names, photos or usernames become empty strings, so LikedUser fields
                // never hold null.
                LikedUser(
                    id = it.userId,
                    isCertified = it.isCertified,
                    displayName = it.displayName.orEmpty(),
                    photoUrl = it.photoUrl.orEmpty(),
                    username = it.username.orEmpty(),
                )
            },
            nextToken = response.paging.nextToken,
        )
    }
}
