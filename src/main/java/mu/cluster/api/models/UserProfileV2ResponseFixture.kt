/*
 * Builds a UserProfileV2Response from defaults: zero counts, NOT_RELATED status, no title or
 * background, and a User from its own fixture.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass

/**
 * followingCount is listed before followerCount here, but the call passes arguments in the
 * constructor's order, so each count lands in its own field.
 */
fun KClass<UserProfileV2Response>.fixture(
    followingCount: Long = 0L,
    followerCount: Long = 0L,
    friendStatus: UserProfileV2Response.FriendStatus = UserProfileV2Response.FriendStatus.NOT_RELATED,
    isSetAchievementTitle: Boolean = false,
    user: User = User::class.fixture(),
    achievementTitle: UserAchievementTitle? = null,
    backgroundPhotoUrl: String? = null,
) = UserProfileV2Response(
    followerCount,
    followingCount,
    friendStatus,
    isSetAchievementTitle,
    user,
    achievementTitle,
    backgroundPhotoUrl,
)
