/*
 * Builds UserProfileResponse test objects. Every field has a default, so a test passes only the
 * fields it cares about.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass as FixtureBuilder

/**
 * This extends KClass<UserProfileResponse>, so it is called as
 * UserProfileResponse::class.fixture(...). The isSetAchievementTitle and achievementTitle
 * parameters are independent, and the fixture does not keep them consistent.
 */
fun FixtureBuilder<UserProfileResponse>.fixture(
    friendStatus: UserProfileResponse.FriendStatus = UserProfileResponse.FriendStatus.NOT_RELATED,
    isCertified: Boolean = false,
    isDeleted: Boolean = false,
    isFriendOfRequestor: Boolean = false,
    onlineStatus: UserProfileResponse.OnlineStatus = UserProfileResponse.OnlineStatus.OFFLINE,
    rank: UserProfileResponse.Rank = UserProfileResponse.Rank.BEGINNER,
    userId: String = "userId",

    bio: String? = "bio",
    displayName: String? = "displayName",
    liveEntry: UserFriendLiveEntry? = null,
    photoUrl: String? = "",
    shareUrl: String? = "",
    username: String? = "username",

    isSetAchievementTitle: Boolean = false,
    achievementTitle: UserAchievementTitle? = null
): UserProfileResponse {
    // backgroundPhotoUrl has no parameter, so every fixture built here has it set to null.
    return UserProfileResponse(
        friendStatus = friendStatus,
        isCertified = isCertified,
        isDeleted = isDeleted,
        isFriendOfRequestor = isFriendOfRequestor,
        isSetAchievementTitle = isSetAchievementTitle,
        onlineStatus = onlineStatus,
        rank = rank,
        userId = userId,
        achievementTitle = achievementTitle,
        backgroundPhotoUrl = null,
    bio = bio,
        displayName = displayName,
        liveEntry = liveEntry,
        photoUrl = photoUrl,
        shareUrl = shareUrl,
        username = username
    )
}
