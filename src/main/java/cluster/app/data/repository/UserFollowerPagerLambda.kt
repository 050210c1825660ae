/*
 * Replaces the cached follower page for one user. The paging token row is deleted and rewritten
 * with the next token, then the follower rows are deleted and the new entities inserted.
 */
package cluster.app.data.repository

import mu.cluster.app.data.db.entity.UserFollowerEntity
import mu.cluster.app.data.db.entity.UserFollowerPagingTokenEntity

class UserFollowerPagerLambda(
    private val repository: UserFollowerRepository,
    private val userId: String,
    private val pageSize: Int,
    private val nextToken: String,
    private val entities: List<UserFollowerEntity>
) {
    suspend operator fun invoke() {
        repository.pagingTokenDao.deleteByFollowingUserId(userId)
        repository.pagingTokenDao.upsert(
            UserFollowerPagingTokenEntity(
                followingUserId = userId,
                pageKey = pageSize,
                token = nextToken
            )
        )
        // Deleting old followers before inserting means rows absent from the new entities do not
        // survive.
        repository.userFollowerDao.deleteByFollowingUserId(userId)
        repository.userFollowerDao.insert(*entities.toTypedArray())
    }
}
