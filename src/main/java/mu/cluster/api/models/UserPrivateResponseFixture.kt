/*
 * Builds a UserPrivateResponse filled with fixed sample values for tests. It is written as an
 * extension on the class literal, so a caller writes UserPrivateResponse::class.fixture() and
 * overrides only the fields it needs by named argument. Each parameter is passed to the
 * constructor property of the same name. The parameter order differs from the constructor's order,
 * so callers should use names rather than positions.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass

/**
 * By default the user is certified, not anonymous, has finished the tutorial, has rank BEGINNER
 * and has zero follower and following counts. shareUrl and photoUrl are empty, and most other
 * strings repeat their own names. experiment comes from UserExperiment's fixture, evaluated on
 * each call. backgroundPhotoUrl is not a parameter, so it always takes its null default.
 */
fun KClass<UserPrivateResponse>.fixture(
    authProviders: List<UserAuthProvider> = listOf(),
    isAnonymous: Boolean = false,
    isCertified: Boolean = true,
    isDeleted: Boolean = false,
    isTutorialCompleted: Boolean = true,
    isTwitterApiEnabled: Boolean = false,
    rank: UserPrivateResponse.Rank = UserPrivateResponse.Rank.BEGINNER,
    shareUrl: String = "",
    trackingHash: String = "trackingHash",
    userId: String = "userId",
    username: String = "username",
    authProviderNames: List<String>? = listOf(),
    bio: String? = "bio",
    displayName: String? = "displayName",
    email: String? = "email",
    experiment: UserExperiment? = UserExperiment::class.fixture(),
    isEmailVerified: Boolean? = false,
    photoUrl: String? = "",
    isSetAchievementTitle: Boolean = false,
    achievementTitle: UserAchievementTitle? = null,
    followingCount: Long = 0,
    followerCount: Long = 0
) = UserPrivateResponse(
    authProviders = authProviders,
    followerCount = followerCount,
    followingCount = followingCount,
    isAnonymous = isAnonymous,
    isCertified = isCertified,
    isDeleted = isDeleted,
    isSetAchievementTitle = isSetAchievementTitle,
    isTutorialCompleted = isTutorialCompleted,
    isTwitterApiEnabled = isTwitterApiEnabled,
    rank = rank,
    shareUrl = shareUrl,
    trackingHash = trackingHash,
    userId = userId,
    username = username,
    achievementTitle = achievementTitle,
    authProviderNames = authProviderNames,
    bio = bio,
    displayName = displayName,
    email = email,
    experiment = experiment,
    isEmailVerified = isEmailVerified,
    photoUrl = photoUrl
)
