/*
 * Holds a page key with an optional token; fromEntity copies both fields from a PagingTokenEntity
 * and keeps a null token as null.
 */
package mu.cluster.app.model

import mu.cluster.app.data.db.entity.PagingTokenEntity

data class PagingToken(
    val pageKey: Int,
    val token: String?,
) {
    companion object {
        fun fromEntity(entity: PagingTokenEntity): PagingToken {
            return PagingToken(
                pageKey = entity.pageKey,
                token = entity.token
            )
        }
    }
}
