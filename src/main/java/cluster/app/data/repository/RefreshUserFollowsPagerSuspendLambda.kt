/*
 * Replaces the cached follow page for userId: the paging token and the follow rows are each
 * cleared, then rewritten from the supplied page data.
 */
package cluster.app.data.repository

import mu.cluster.app.data.db.entity.UserFollowEntity
import mu.cluster.app.data.db.entity.UserFollowPagingTokenEntity

class RefreshUserFollowsPagerSuspendLambda(
    private val repository: UserFollowRepository,
    private val userId: String,
    private val pageKey: Int,
    private val nextCursor: String?,
    private val follows: List<UserFollowEntity>
) {
    suspend fun invoke() {
        // Deleting before inserting keeps a single token per userId instead of adding a second
        // one.
        repository.pagingTokenDao.deleteByFollowedUserId(userId)
        repository.pagingTokenDao.insert(
            UserFollowPagingTokenEntity(
                userId,
                pageKey,
                nextCursor
            )
        )

        // Same pattern for follows, so old rows do not mix with the new page.
        repository.userFollowDao.deleteByFollowedUserId(userId)
        repository.userFollowDao.insertAll(*follows.toTypedArray())
    }
}
