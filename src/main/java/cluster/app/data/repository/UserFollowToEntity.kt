/*
 * Builds a UserFollowEntity from a user id and its relation type; the scope argument is accepted
 * but not read.
 */
package cluster.app.data.repository

import mu.cluster.api.models.UserRelationType
import mu.cluster.app.data.db.entity.UserFollowEntity
import kotlinx.coroutines.CoroutineScope as g0_2

class UserFollowToEntity(private val userId: String, private val relationType: UserRelationType) {
    suspend operator fun invoke(scope: g0_2): UserFollowEntity {
        return UserFollowEntity.fromResponse(userId, relationType)
    }
}
