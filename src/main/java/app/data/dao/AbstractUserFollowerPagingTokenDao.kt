package app.data.dao

import mu.cluster.app.data.db.entity.UserFollowerPagingTokenEntity

/**
 * Next-page tokens of the follower lists, per following user.
 */
abstract class AbstractUserFollowerPagingTokenDao {
    abstract suspend fun upsert(entity: UserFollowerPagingTokenEntity)
    abstract suspend fun deleteByFollowingUserId(followingUserId: String)
    /**
     * Null when nothing is stored for that user, for example after deleteByFollowingUserId.
     */
    abstract suspend fun getLatestByFollowingUserId(followingUserId: String): UserFollowerPagingTokenEntity?
}
