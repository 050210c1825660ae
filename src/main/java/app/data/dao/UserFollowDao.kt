/*
 * Caches follow entries per followed-by user, which can be cleared per user and read as a Flow,
 * pages or by target user.
 */
package app.data.dao

import androidx.paging.PagingSource
import kotlinx.coroutines.flow.Flow
import mu.cluster.app.data.db.entity.UserFollowEntity

/**
 * The users that a user follows, cached per followed-by user.
 */
abstract class UserFollowDao {
    abstract suspend fun insertAll(vararg entities: UserFollowEntity)
    /**
     * Clears one user's cached follow list before it is refreshed.
     */
    abstract suspend fun deleteByFollowedUserId(followedUserId: String)
    abstract fun observeByFollowedUser(followedUserId: String): Flow<List<UserFollowEntity>>
    /**
     * Pages the list shown on screen.
     */
    abstract fun pagingByFollowedUser(followedUserId: String): PagingSource<Int, UserFollowEntity>
    /**
     * Can return several rows, one per list the target appears in.
     */
    abstract suspend fun getByTargetUserId(targetUserId: String): List<UserFollowEntity>
}
