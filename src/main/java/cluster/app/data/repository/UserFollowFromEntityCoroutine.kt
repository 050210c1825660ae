/*
 * Builds a PagingToken from a stored paging-token row's page key and token.
 */
package cluster.app.data.repository

import mu.cluster.app.data.db.entity.UserFollowPagingTokenEntity
import mu.cluster.app.model.PagingToken

fun UserFollowRepository.fromEntity(entity: UserFollowPagingTokenEntity) =
    PagingToken(entity.pageKey, entity.token)
