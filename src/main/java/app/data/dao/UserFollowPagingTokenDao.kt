package app.data.dao

import mu.cluster.app.data.db.entity.UserFollowPagingTokenEntity

/**
 * Next-page tokens of the follow lists, per followed-by user.
 */
abstract class UserFollowPagingTokenDao {
    abstract suspend fun deleteByFollowedUserId(followedUserId: String)
    abstract suspend fun insert(entity: UserFollowPagingTokenEntity)
    /**
     * Null when no token is stored for that user, for example after deleteByFollowedUserId.
     */
    abstract suspend fun getLatest(followedUserId: String): UserFollowPagingTokenEntity?
}
