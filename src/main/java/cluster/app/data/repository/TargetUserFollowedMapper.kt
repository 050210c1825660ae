package cluster.app.data.repository

import mu.cluster.app.data.db.entity.UserFollowEntity

class TargetUserFollowedMapper(private val entity: UserFollowEntity) {
    // Null when the current friend status has no followed counterpart
    fun toTargetUserFollowed(): UserFollowEntity? {
        // Only friendStatus changes in the copy; every other field of the entity is kept.
        return entity.friendStatus.toFollowed()?.let {entity.copy(friendStatus = it)}
    }
}
