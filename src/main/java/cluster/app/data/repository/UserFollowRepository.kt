/*
 * Caches, page by page from the API, the users that a given user follows.
 * refreshUserFollowsForPager fetches the first page with an empty token and stores it as page key
 * 2. appendUserFollowsForPager takes a stored PagingToken, fetches the next page, and saves its
 * rows and next token in one Room transaction. It returns the new token for the following call.
 * getUserFollowPagingToken reads back the latest stored token so paging can resume.
 */
package cluster.app.data.repository

import androidx.room.withTransaction
import app.data.dao.UserFollowDao
import app.data.dao.UserFollowPagingTokenDao
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import mu.cluster.api.models.UserFollowsResponse
import mu.cluster.app.data.db.TemporaryDatabase
import mu.cluster.app.data.db.entity.UserFollowEntity
import mu.cluster.app.data.db.entity.UserFollowPagingTokenEntity
import mu.cluster.app.model.PagingToken
import mu.cluster.app.model.successOrThrow

class UserFollowRepository(
    private val dispatcher: CoroutineDispatcher,
    private val apiClientWrapper: ApiClientWrapper,
    val userFollowDao: UserFollowDao,
    val pagingTokenDao: UserFollowPagingTokenDao,
    private val database: TemporaryDatabase,
) {
    suspend fun getUserFollowPagingToken(userId: String): PagingToken? {
        val pagingTokenEntity = pagingTokenDao.getLatest(userId)
        // Returns null when no token is stored for the user; the conversion runs on the
        // dispatcher.
        return withContext(dispatcher) {
            pagingTokenEntity?.let { fromEntity(it) }
        }
    }

    suspend fun appendUserFollowsForPager(userId: String, pageSize: Int, pagingToken: PagingToken): PagingToken {
        // A null token is sent as an empty string, the same value that refresh sends for the first
        // page.
        val response = apiClientWrapper.getUserFollows(userId, pageSize, pagingToken.token.orEmpty()).successOrThrow()
        // Page keys count up from the given token, so after refresh stores 2, the first append
        // stores 3.
        val pageKey = pagingToken.pageKey + 1
        val nextToken = response.paging.nextToken
        val userFollowEntities = getUserFollowEntitiesFromResponse(userId, response)
        // The token and rows are saved together or not at all.
        database.withTransaction {
            pagingTokenDao.insert(
                UserFollowPagingTokenEntity(
                followedUserId = userId,
                pageKey = pageKey,
                token = nextToken,
            ))
            userFollowDao.insertAll(*userFollowEntities.toTypedArray())
        }
        return PagingToken(
            pageKey = pageKey,
            token = nextToken,
        )
    }

    /**
     * Keeps the response order and switches to the dispatcher once per user.
     */
    suspend fun getUserFollowEntitiesFromResponse(userId: String, response: UserFollowsResponse): List<UserFollowEntity> {
        return response.users.map { user ->
            withContext(dispatcher) { UserFollowEntity.fromResponse(userId, user) }
        }
    }

    suspend fun refreshUserFollowsForPager(pageSize: Int, userId: String): PagingToken {
        val response = apiClientWrapper.getUserFollows(userId, pageSize, "").successOrThrow()
        val nextToken = response.paging.nextToken
        val userFollowEntities = getUserFollowEntitiesFromResponse(userId, response)
        // The first page's rows and token are written in one transaction.
        database.withTransaction {
            RefreshUserFollowsPagerSuspendLambda(
                this@UserFollowRepository,
                userId,
                pageKey = 2,
                nextToken,
                userFollowEntities,
            ).invoke()
        }
        // This key matches the stored key 2, so the next append stores 3.
        return PagingToken(
            pageKey = 2,
            token = nextToken,
        )
    }

    /** Emits whether no follow of [userId] is cached. */
    fun userFollowCacheEmptyFlow(userId: String) = userFollowDao.observeByFollowedUser(userId).map { it.isEmpty() }

    /** Fetches the first page of [userId]'s follows into the cache (30 rows, the list's page size). */
    suspend fun loadUserFollows(userId: String): PagingToken = refreshUserFollowsForPager(30, userId)
}
