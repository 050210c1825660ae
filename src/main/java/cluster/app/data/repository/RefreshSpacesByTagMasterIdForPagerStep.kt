/*
 * Replaces the stored HotSpace paging token with one keyed by the tag master id, then syncs the
 * cached hot contents under the separate string pageKey.
 */
package cluster.app.data.repository

import mu.cluster.app.data.db.entity.OnlineHotContentEntity
import mu.cluster.app.data.db.entity.PagingTokenEntity
import mu.cluster.app.data.db.entity.PagingTokenType

internal class RefreshSpacesByTagMasterIdForPagerStep(
    private val repository: HotSpaceRepository,
    private val tagMasterId: Int,
    private val pagingTokenKey: String,
    private val pageKey: String,
    private val onlineHotContents: List<OnlineHotContentEntity>,
) {
    suspend operator fun invoke() {
        // Clearing every HotSpace token first means the new token replaces the earlier tokens
        // rather than adding to them.
        repository.pagingTokenDao.deleteByTokenType(PagingTokenType.HotSpace)
        val pagingTokenEntity = PagingTokenEntity(
            tokenType = PagingTokenType.HotSpace,
            pageKey = tagMasterId,
            token = pagingTokenKey,
        )
        repository.pagingTokenDao.insert(pagingTokenEntity)
        repository.onlineHotContentDao.syncByKey(
            pageKey,
            onlineHotContents,
        )
    }
}
