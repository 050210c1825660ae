/*
 * Gives tests a User builder where every field has a ready default, so a case only sets the fields
 * it checks.
 */
package mu.cluster.app.model

import kotlin.reflect.KClass as FixtureBuilder
import app.ui.common.AchievementSelection
import app.ui.common.AchievementSelection.NotSetAchievement
import mu.cluster.app.data.db.entity.FriendStatus
import mu.cluster.app.data.db.entity.LiveEntry
import mu.cluster.app.data.db.entity.OnlineStatus

/**
 * Called as User::class.fixture(...). Its defaults differ from the constructor's: onlineStatus is
 * OFFLINE rather than null, shareUrl and photoUrl are "" rather than null, and friendStatus is
 * NotRelated.
 */
fun FixtureBuilder<User>.fixture(
    isDeleted: Boolean = false,
    shareUrl: String? = "",
    userId: String = "userId",
    username: String = "username",
    displayName: String? = "displayName",
    liveEntry: LiveEntry? = null,
    onlineStatus: OnlineStatus? = OnlineStatus.OFFLINE,
    photoUrl: String? = "",
    isCertified: Boolean = false,
    bio: String = "bio",
    friendStatus: FriendStatus = FriendStatus.NotRelated,
    achievementTitle: AchievementSelection = NotSetAchievement
) = User(
    isDeleted = isDeleted,
    shareUrl = shareUrl,
    userId = userId,
    username = username,
    displayName = displayName,
    liveEntry = liveEntry,
    onlineStatus = onlineStatus,
    photoUrl = photoUrl,
    isCertified = isCertified,
    bio = bio,
    friendStatus = friendStatus,
    achievementTitle = achievementTitle
)
