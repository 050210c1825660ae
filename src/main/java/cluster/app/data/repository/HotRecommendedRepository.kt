package cluster.app.data.repository

import account.AccountSource
import androidx.room.withTransaction
import kotlinx.coroutines.coroutineScope
import app.data.dao.DaoTransactionHelper
import app.data.dao.OnlineHotContentSaver
import app.data.dao.PagingTokenDao
import app.data.dao.PririDorSaver
import app.data.dao.WorldRankingSaver
import mu.cluster.api.models.LiveActivityHotContentResponse
import mu.cluster.app.data.api.payload.WorldRankingPayload
import mu.cluster.app.data.api.payload.WorldRankingPeriodTypePayload
import mu.cluster.app.data.api.payload.WorldRankingSegmentTypePayload
import mu.cluster.app.data.db.TemporaryDatabase
import mu.cluster.app.data.db.entity.OnlineHotContentEntity
import mu.cluster.app.data.db.entity.OnlineHotContentResponseType
import mu.cluster.app.data.db.entity.PagingTokenEntity
import mu.cluster.app.data.db.entity.PagingTokenType
import mu.cluster.app.data.db.entity.WorldRankingEntity
import mu.cluster.app.data.db.entity.WorldRankingPeriodType
import mu.cluster.app.data.db.entity.WorldRankingSegmentType
import mu.cluster.app.model.PagingToken
import mu.cluster.app.model.successOrThrow

class HotRecommendedRepository(
    private val settings: AccountSource,
    val apiClient: ApiClientWrapper,
    val onlineHotContentDao: OnlineHotContentSaver,
    val pickupContentDao: DaoTransactionHelper,
    val worldRankingDao: WorldRankingSaver,
    val pririDorDao: PririDorSaver,
    val pagingTokenDao: PagingTokenDao,
    val database: TemporaryDatabase
) {

    /**
     * The list index becomes each entity's position, so stored order follows the response order.
     */
    fun LiveActivityHotContentResponse.toHotContentEntities(type: OnlineHotContentResponseType): List<OnlineHotContentEntity> =
        contents.mapIndexed { index, content -> OnlineHotContentEntity.fromResponse(type, content, index, null) }


    /**
     * Each segment and period pair maps to its own token type, so pagers for different segments
     * never share or overwrite a paging token.
     */
    private fun WorldRankingSegmentType.toPagingTokenType(worldRankingPeriodType: WorldRankingPeriodType): PagingTokenType =
        when (worldRankingPeriodType) {
            WorldRankingPeriodType.Weekly -> when (this) {
                WorldRankingSegmentType.Social -> PagingTokenType.WorldRankingWeeklySocial
                WorldRankingSegmentType.Game -> PagingTokenType.WorldRankingWeeklyGame
                WorldRankingSegmentType.Art -> PagingTokenType.WorldRankingWeeklyArt
            }
        }

    internal fun WorldRankingPeriodType.toPeriodTypePayload(): WorldRankingPeriodTypePayload.Weekly =
        when (this) {
            WorldRankingPeriodType.Weekly -> WorldRankingPeriodTypePayload.Weekly
        }

    private fun WorldRankingSegmentType.toSegmentTypePayload(): WorldRankingSegmentTypePayload =
        when (this) {
            WorldRankingSegmentType.Social -> WorldRankingSegmentTypePayload.Social
            WorldRankingSegmentType.Game -> WorldRankingSegmentTypePayload.Game
            WorldRankingSegmentType.Art -> WorldRankingSegmentTypePayload.Art
        }

    fun observeWorldRankings(segmentType: WorldRankingSegmentType) =
        worldRankingDao.observeRankings(segmentType, WorldRankingPeriodType.Weekly, 10)

    suspend fun appendWorldRankingForPager(
        segmentType: WorldRankingSegmentType,
        periodType: WorldRankingPeriodType,
        pageSize: Int,
        pagingToken: PagingToken
    ): PagingToken {
        val payload = WorldRankingPayload.WithPaging(
            segmentType = segmentType.toSegmentTypePayload(),
            periodType = periodType.toPeriodTypePayload(),
            pageSize = pageSize,
            pageToken = pagingToken.token
        )
        // A failed response throws here, before anything is written, so the stored token and
        // rankings stay as they were.
        val response = apiClient.getWorldRankigList(payload).successOrThrow()
        // The stored page number advances by one per appended page, so appending after page key 2
        // stores page key 3 with the server's next token.
        val pageKey = pagingToken.pageKey + 1
        val nextToken = response.paging.nextToken
        val pagingTokenType = segmentType.toPagingTokenType(periodType)
        val entities = response.worlds.map { content ->
            WorldRankingEntity.fromResponse(segmentType, periodType, content)
        }
        // The token and the page's rankings are written in one transaction, so a failure cannot
        // leave a stored token pointing past rankings that were never saved.
        database.withTransaction {
            pagingTokenDao.insert(
                PagingTokenEntity(
                    tokenType = pagingTokenType,
                    pageKey = pageKey,
                    token = nextToken
                )
            )
            worldRankingDao.insertAll(*entities.toTypedArray())
        }
        return PagingToken(pageKey, nextToken)
    }

    suspend fun getWorldRankingPagingToken(
        segmentType: WorldRankingSegmentType,
        periodType: WorldRankingPeriodType
    ): PagingToken? {
        // The token type is derived from both segment and period, so each pair keeps its own
        // paging position.
        val entity = pagingTokenDao.getLatest(segmentType.toPagingTokenType(periodType))
        return entity?.let { PagingToken.fromEntity(it) }
    }

    suspend fun refreshWorldRankingForPager(
        segmentType: WorldRankingSegmentType,
        periodType: WorldRankingPeriodType,
        pageSize: Int
    ): PagingToken {
        val payload = WorldRankingPayload.WithPaging(
            segmentType = segmentType.toSegmentTypePayload(),
            periodType = periodType.toPeriodTypePayload(),
            pageSize = pageSize,
            pageToken = null
        )
        val response = apiClient.getWorldRankigList(payload).successOrThrow()
        // The first page has just been loaded, so the next page key is 2.
        val pageKey = 2
        val nextToken = response.paging.nextToken
        val pagingTokenType = segmentType.toPagingTokenType(periodType)
        val entities = response.worlds.map { content ->
            WorldRankingEntity.fromResponse(segmentType, periodType, content)
        }
        database.withTransaction {
            // Old tokens of this type are dropped first, so after a refresh only the token for
            // page 2 remains for this segment and period.
            pagingTokenDao.deleteByTokenType(pagingTokenType)
            pagingTokenDao.insert(
                PagingTokenEntity(
                    tokenType = pagingTokenType,
                    pageKey = pageKey,
                    token = nextToken
                )
            )
            // Runs inside the same transaction as the token replacement, so the stored token and
            // the rankings for this segment and period are committed together or not at all.
            worldRankingDao.fetchRankings(segmentType, periodType)
            worldRankingDao.insertAll(*entities.toTypedArray())
        }
        return PagingToken(pageKey, nextToken)
    }

    fun getByType(type: OnlineHotContentResponseType) = onlineHotContentDao.observeByType(type)

    suspend fun refreshFriendsJoiningInSection() = RefreshFriendsJoiningInSectionSuspend(this)()

    suspend fun refreshPickupSection() = RefreshPickupSectionSuspend(this)()

    suspend fun refreshPopularSpaces() = RefreshPopularSpacesAction(this)()

    suspend fun refreshPririDor() = coroutineScope { RefreshPririDorSuspendLambda(this@HotRecommendedRepository)(this) }

    /** The top 10 of each segment, fetched together and stored in one sync. */
    suspend fun refreshWorldRankingSection(periodType: WorldRankingPeriodType) =
        coroutineScope { WorldRankingSectionRefresh(this, this@HotRecommendedRepository, periodType).refresh() }

    /** Paging source over the stored rankings of one segment and period (filled by the remote mediator). */
    fun getWorldRankingPager(segmentType: WorldRankingSegmentType, periodType: WorldRankingPeriodType) =
        worldRankingDao.queryRankings(segmentType, periodType)
}
