/*
 * Wraps UserFollowerEntity.fromResponse as a callable object built from a user id and relation
 * type.
 */
package cluster.app.data.repository

import mu.cluster.api.models.UserRelationType
import mu.cluster.app.data.db.entity.UserFollowerEntity

class UserFollowerToEntity(
    private val userId: String,
    private val relationType: UserRelationType,
){
    suspend operator fun invoke() = UserFollowerEntity.fromResponse(userId, relationType)
}
