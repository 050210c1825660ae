/*
 * Adds a fixture extension on KClass, imported under the alias FixtureBuilder, so
 * FriendUserEntity::class.fixture(...) builds an entity with defaults and callers override only
 * the fields they care about.
 */
package mu.cluster.app.data.db.entity

import kotlin.reflect.KClass as FixtureBuilder

fun FixtureBuilder<FriendUserEntity>.fixture(
    userId: String = "userId",
    username: String = "username",
    displayName: String = "displayName",
    photoUrl: String = "",
    isCertified: Boolean = false,
    deleted: Boolean = false,
    shareUrl: String = "",
    bio: String = "bio",
    liveEntry: LiveEntry? = null,
    onlineStatus: OnlineStatus? = OnlineStatus.OFFLINE,
    friendStatus: FriendStatus = FriendStatus.Friend,
    achievementTitle: UserAchievementTitle? = null,
): FriendUserEntity {
    return FriendUserEntity(
        userId = userId,
        username = username,
        displayName = displayName,
        photoUrl = photoUrl,
        isCertified = isCertified,
        deleted = deleted,
        shareUrl = shareUrl,
        bio = bio,
        liveEntry = liveEntry,
        onlineStatus = onlineStatus,
        friendStatus = friendStatus,
        achievementTitle = achievementTitle,
    )
}
