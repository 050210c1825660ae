package cluster.app.data.repository

import androidx.room.withTransaction
import app.data.dao.UserFollowerDao
import app.data.dao.AbstractUserFollowerPagingTokenDao as UserFollowerPagingTokenDao
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import mu.cluster.api.models.UserFollowersResponse
import mu.cluster.app.data.db.TemporaryDatabase
import mu.cluster.app.data.db.entity.UserFollowerEntity
import mu.cluster.app.data.db.entity.UserFollowerPagingTokenEntity
import mu.cluster.app.model.PagingToken
import mu.cluster.app.model.successOrThrow

class UserFollowerRepository(
    private val scope: CoroutineDispatcher,
    private val apiClientWrapper: ApiClientWrapper,
    val userFollowerDao: UserFollowerDao,
    val pagingTokenDao: UserFollowerPagingTokenDao,
    private val database: TemporaryDatabase
) {
    /**
     * Loads the page named by pagingToken and stores its followers together with the token for the
     * next page.
     */
    suspend fun appendUserFollowersForPager(
        userId: String,
        pageSize: Int,
        pagingToken: PagingToken
    ): PagingToken {
        val followers = apiClientWrapper.getUserFollowers(
            userId,
            pageSize,
            pagingToken.token.orEmpty()
        ).successOrThrow()
        // pageKey increments by one per loaded page, e.g. key 3 produces key 4.
        val nextPagingToken = PagingToken(
            pageKey = pagingToken.pageKey.inc(),
            token = followers.paging.nextToken
        )
        val followerEntities = getUserFollowerEntitiesFromResponse(userId, followers)
        // Token and followers are written in one transaction so a stored token never runs ahead of
        // or behind its rows.
        database.withTransaction {
            pagingTokenDao.upsert(
                UserFollowerPagingTokenEntity(userId, nextPagingToken.pageKey, nextPagingToken.token)
            )
            userFollowerDao.insert(*followerEntities.toTypedArray())
        }
        return nextPagingToken
    }

    /**
     * Each user is converted on the given dispatcher, one at a time, preserving response order.
     */
    suspend fun getUserFollowerEntitiesFromResponse(
        userId: String,
        response: UserFollowersResponse
    ): List<UserFollowerEntity> = response.users.map { user -> withContext(scope) { UserFollowerEntity.fromResponse(userId, user) } }

    suspend fun getUserFollowerPagingToken(userId: String): PagingToken? {
        val entity = pagingTokenDao.getLatestByFollowingUserId(userId) ?: return null
        return withContext(scope) { PagingToken(entity.pageKey, entity.token) }
    }

    /**
     * Loads the first page with no token and stores the result as page 2.
     */
    suspend fun fetchUserFollowersPage(pageSize: Int, userId: String): PagingToken {
        val followers = apiClientWrapper.getUserFollowers(
            userId,
            pageSize,
            ""
        ).successOrThrow()
        val nextToken = followers.paging.nextToken
        val followerEntities = getUserFollowerEntitiesFromResponse(userId, followers)
        // The first page has just been loaded, so the stored token points to page 2.
        database.withTransaction {
            // A null nextToken is stored as is, which leaves no further page to request.
            pagingTokenDao.upsert(UserFollowerPagingTokenEntity(userId, 2, nextToken))
            userFollowerDao.deleteByFollowingUserId(userId)
            userFollowerDao.insert(*followerEntities.toTypedArray())
        }
        return PagingToken(pageKey = 2, token = nextToken)
    }

    /** Emits whether no follower of [userId] is cached. */
    fun userFollowerCacheEmptyFlow(userId: String) = userFollowerDao.observeByFollowingUserId(userId).map { it.isEmpty() }

    /** Fetches the first page of [userId]'s followers into the cache (30 rows, the list's page size). */
    suspend fun loadUserFollowers(userId: String): PagingToken = fetchUserFollowersPage(30, userId)
}
