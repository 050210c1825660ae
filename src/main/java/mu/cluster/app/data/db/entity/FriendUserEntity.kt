/*
 * Holds a flat snapshot of a user for the local data layer, built from the app's User model by
 * fromUser. Nullable text fields of User are stored as empty strings, so readers never see null
 * for them. Live entry, online status, friend status and achievement title are var, so they can be
 * changed on an existing instance.
 */
package mu.cluster.app.data.db.entity

import mu.cluster.app.model.User

data class FriendUserEntity(
    val userId: String,
    val username: String,
    val displayName: String,
    val photoUrl: String,
    val isCertified: Boolean,
    val deleted: Boolean,
    val shareUrl: String,
    val bio: String,
    var liveEntry: LiveEntry?,
    var onlineStatus: OnlineStatus?,
    var friendStatus: FriendStatus,
    var achievementTitle: UserAchievementTitle?,
) {
    companion object {

        fun fromUser(user: User): FriendUserEntity {
            return FriendUserEntity(
                userId = user.userId,
                username = user.username,
                displayName = user.displayName.orEmpty(),
                photoUrl = user.photoUrl.orEmpty(),
                isCertified = user.isCertified,
                deleted = user.isDeleted,
                shareUrl = user.shareUrl.orEmpty(),
                bio = user.bio,
                liveEntry = user.liveEntry,
                onlineStatus = user.onlineStatus,
                friendStatus = user.friendStatus,
                achievementTitle = user.achievementTitle.toUserAchievementTitle(),
            )
        }
    }
}
