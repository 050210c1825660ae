/*
 * Loads hot spaces from the API, either globally or for one tag, and caches them in a Room
 * database together with a paging token that lets a pager keep loading. Each refresh method asks
 * for the first page with an empty token. It then, in one transaction, clears the HotSpace tokens,
 * stores the next token under page key 2 and passes the rows to a sync call. Each append method
 * sends the token of the last page, adds one to its page key, stores the new token and inserts the
 * new rows. Tags are fetched on their own and keep the server's order. Append needs a PagingToken,
 * which comes from a refresh or from getPagingToken.
 */
package cluster.app.data.repository

import account.AccountSource
import androidx.room.withTransaction
import app.data.dao.HotSpaceTagDao
import app.data.dao.OnlineHotContentSaver as OnlineHotContentDao
import app.data.dao.PagingTokenDao
import java.time.Instant
import javax.inject.Inject
import mu.cluster.api.models.LiveActivityHotContentPageResponse
import mu.cluster.app.data.db.TemporaryDatabase
import mu.cluster.app.data.db.entity.HotSpaceTagEntity
import mu.cluster.app.data.db.entity.HotSpaceTagLang
import mu.cluster.app.data.db.entity.OnlineHotContentEntity
import mu.cluster.app.data.db.entity.OnlineHotContentResponseType
import mu.cluster.app.data.db.entity.PagingTokenEntity
import mu.cluster.app.data.db.entity.PagingTokenType
import mu.cluster.app.model.PagingToken
import mu.cluster.app.model.successOrThrow

class HotSpaceRepository @Inject constructor(
    accountSource: AccountSource,
    val apiClientWrapper: ApiClientWrapper,
    val onlineHotContentDao: OnlineHotContentDao,
    val database: TemporaryDatabase,
    val pagingTokenDao: PagingTokenDao,
    val hotSpaceTagDao: HotSpaceTagDao,
) {

    suspend fun refreshAllSpacesForPager(
        limit: Int,
    ): PagingToken {
        // An empty token asks the API for the first page.
        val spacesResponse = apiClientWrapper
            .getLiveActivityGetGlobalSpaces(limit, "")
            .successOrThrow()

        val token = spacesResponse.paging.nextToken
        val entities = spacesResponse.toOnlineHotContentEntities(tagMasterId = null)
        // The stored token leads to the next page, so it is keyed 2; the first append then records
        // key 3 with the token after it.
        val firstTokenInitialKey = 2
        // Deleting, inserting and syncing commit together, so the stored token and the cached rows
        // change at the same time.
        database.withTransaction {
            // This drops tokens left by an earlier paging run, so the new run starts again from
            // page key 2.
            pagingTokenDao.deleteByTokenType(PagingTokenType.HotSpace)
            pagingTokenDao.insert(
                PagingTokenEntity(
                    tokenType = PagingTokenType.HotSpace,
                    pageKey = firstTokenInitialKey,
                    token = token,
                ),
            )
            onlineHotContentDao.syncSpaces(entities)
        }
        // The returned key matches the key just stored.
        return PagingToken(
            pageKey = 2,
            token = token,
        )
    }

    suspend fun getPagingToken(): PagingToken? {
        // Returns null when no HotSpace token is stored, for example before any refresh.
        val entity = pagingTokenDao.getLatest(PagingTokenType.HotSpace)
        return entity?.let { PagingToken.fromEntity(it) }
    }

    suspend fun appendAllSpacesForPager(
        limit: Int,
        lastPageToken: PagingToken,
    ): PagingToken {
        val spacesResponse = apiClientWrapper
            .getLiveActivityGetGlobalSpaces(limit, lastPageToken.token.orEmpty())
            .successOrThrow()
        // For example, a last page key of 2 gives 3 for the page fetched here.
        val newPageKey = lastPageToken.pageKey + 1
        val newNextToken = spacesResponse.paging.nextToken
        val entities = spacesResponse.toOnlineHotContentEntities(tagMasterId = null)

        database.withTransaction {
            pagingTokenDao.insert(
                PagingTokenEntity(
                    tokenType = PagingTokenType.HotSpace,
                    pageKey = newPageKey,
                    token = newNextToken,
                ),
            )
            // Rows are added without clearing the cache, and each page's index starts again at 0,
            // so the first item of every page gets index 0.
            onlineHotContentDao.insertAll(*entities.toTypedArray())
        }

        return PagingToken(
            pageKey = newPageKey,
            token = newNextToken,
        )
    }

    suspend fun refreshTags() {
        val order = apiClientWrapper.getSpaceTagHotTags().successOrThrow()
        // sortNo keeps the server's order: the first tag gets 0, the next 1, and so on.
        val entities = order.tags.mapIndexed { index, it ->
            HotSpaceTagEntity(
                masterId = it.masterId,
                tag = it.tag,
                lang = HotSpaceTagLang.fromResponse(it.lang),
                sortNo = index,
            )
        }
        database.withTransaction {
            // Tags are only inserted here; none are deleted first.
            hotSpaceTagDao.insertList(entities)
        }
    }

    suspend fun refreshSpacesByTagMasterIdForPager(
        limit: Int,
        tagMasterId: String,
    ): PagingToken {
        val spacesResponse = apiClientWrapper
            .getLiveActivityGetSpacesByTag(tagMasterId, limit, "")
            .successOrThrow()

        val token = spacesResponse.paging.nextToken
        val entities = spacesResponse.toOnlineHotContentEntities(tagMasterId = tagMasterId)
        val firstTokenInitialKey = 2
        database.withTransaction {
            // The tag listing and the global listing share the HotSpace token type, so a refresh
            // of either one clears the other's paging state.
            pagingTokenDao.deleteByTokenType(PagingTokenType.HotSpace)
            pagingTokenDao.insert(
                PagingTokenEntity(
                    tokenType = PagingTokenType.HotSpace,
                    pageKey = firstTokenInitialKey,
                    token = token,
                ),
            )
            // The sync is keyed by tagMasterId, while the global refresh calls syncSpaces.
            onlineHotContentDao.syncByKey(
                tagMasterId,
                entities,
            )
        }
        return PagingToken(
            pageKey = 2,
            token = token,
        )
    }

    suspend fun appendSpacesByTagMasterIdForPager(
        tagMasterId: String,
        limit: Int,
        lastPageToken: PagingToken,
    ): PagingToken {
        val spacesResponse = apiClientWrapper
            .getLiveActivityGetSpacesByTag(
                tagMasterId,
                limit,
                lastPageToken.token.orEmpty(),
            )
            .successOrThrow()

        // The token is still stored as HotSpace even though this is a tag listing.
        val newPageKey = lastPageToken.pageKey + 1
        val newNextToken = spacesResponse.paging.nextToken
        val entities = spacesResponse.toOnlineHotContentEntities(tagMasterId = tagMasterId)
        database.withTransaction {
            pagingTokenDao.insert(
                PagingTokenEntity(
                    tokenType = PagingTokenType.HotSpace,
                    pageKey = newPageKey,
                    token = newNextToken,
                ),
            )
            onlineHotContentDao.insertAll(*entities.toTypedArray())
        }

        return PagingToken(
            pageKey = newPageKey,
            token = newNextToken,
        )
    }

    /**
     * Maps each item to a SPACES entity that holds its position within this page and the tag it
     * was fetched for, or null for the global listing.
     */
    private fun LiveActivityHotContentPageResponse.toOnlineHotContentEntities(
        tagMasterId: String?,
    ): ArrayList<OnlineHotContentEntity> {
        return contents
            .mapIndexedTo(ArrayList()) { index, content ->
                OnlineHotContentEntity.fromResponse(
                    responseType = OnlineHotContentResponseType.SPACES,
                    content = content,
                    index = index,
                    tagMasterId = tagMasterId,
                )
            }
    }
}
