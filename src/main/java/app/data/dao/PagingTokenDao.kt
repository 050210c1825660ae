package app.data.dao

import mu.cluster.app.data.db.entity.PagingTokenEntity
import mu.cluster.app.data.db.entity.PagingTokenType

/**
 * Next-page tokens of the paged lists, one row per page key and token type.
 */
abstract class PagingTokenDao {
    abstract suspend fun deleteByTokenType(tokenType: PagingTokenType)
    abstract suspend fun insert(entity: PagingTokenEntity)
    /**
     * Null when no token of that type is stored, for example after deleteByTokenType.
     */
    abstract suspend fun getLatest(tokenType: PagingTokenType): PagingTokenEntity?
}
