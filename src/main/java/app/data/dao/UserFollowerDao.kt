/*
 * Caches follower entries per following user, which can be cleared per user and read as a Flow,
 * pages or by target user.
 */
package app.data.dao

import androidx.paging.PagingSource
import kotlinx.coroutines.flow.Flow
import mu.cluster.app.data.db.entity.UserFollowerEntity

/**
 * The followers of a user, cached per following user.
 */
abstract class UserFollowerDao {
    abstract suspend fun insert(vararg entities: UserFollowerEntity)
    /**
     * Clears one user's cached follower list before it is refreshed.
     */
    abstract suspend fun deleteByFollowingUserId(followingUserId: String)
    abstract fun observeByFollowingUserId(followingUserId: String): Flow<List<UserFollowerEntity>>
    /**
     * Pages the list shown on screen.
     */
    abstract fun pagingByFollowingUserId(followingUserId: String): PagingSource<Int, UserFollowerEntity>
    /**
     * Can return several rows, one per list the target appears in.
     */
    abstract suspend fun findByTargetUserId(targetUserId: String): List<UserFollowerEntity>
}
