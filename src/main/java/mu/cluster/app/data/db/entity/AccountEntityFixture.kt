/*
 * Builds AccountEntity values with a default for every field, so a caller sets only the fields it
 * cares about. The KClass import is renamed FixtureBuilder, which makes this an extension on the
 * class reference itself, called as AccountEntity::class.fixture(...).
 */
package mu.cluster.app.data.db.entity

import kotlin.reflect.KClass as FixtureBuilder

/**
 * Each argument goes to the constructor by name, unchanged. By default every flag is false, both
 * counts are 0, achievementTitle is null and userRank is User. For example,
 * AccountEntity::class.fixture(followerCount = 5) gives accountId 1 and followerCount 5.
 */
fun FixtureBuilder<AccountEntity>.fixture(
    accountId: Long = 1,
    userId: String = "XXXXXXXX-XXXX-XXXX-XXXX-XXXXXXXXXXXX",
    isTwitterApiEnabled: Boolean = false,
    trackingHash: String = "XXXXXXXX",
    email: String = "email@app.example",
    isEmailVerified: Boolean = false,
    isAnonymous: Boolean = false,
    isSignUpCompleted: Boolean = false,
    isTutorialCompleted: Boolean = false,
    userRank: UserRankType = UserRankType.User,
    authProviderNames: String = "",
    username: String = "username",
    displayName: String = "displayName",
    photoUrl: String = "https://dev-file-storage.example/files/XXXX",
    deleted: Boolean = false,
    shareUrl: String = "https://dev.app.example/u/username",
    bio: String = "bio",
    isCertified: Boolean = false,
    enablePaidTicketingCreation: Boolean = false,
    achievementTitle: UserAchievementTitle? = null,
    followingCount: Long = 0,
    followerCount: Long = 0
) = AccountEntity(
    accountId = accountId,
    userId = userId,
    isTwitterApiEnabled = isTwitterApiEnabled,
    trackingHash = trackingHash,
    email = email,
    isEmailVerified = isEmailVerified,
    isAnonymous = isAnonymous,
    isSignUpCompleted = isSignUpCompleted,
    isTutorialCompleted = isTutorialCompleted,
    userRank = userRank,
    authProviderNames = authProviderNames,
    username = username,
    displayName = displayName,
    photoUrl = photoUrl,
    deleted = deleted,
    shareUrl = shareUrl,
    bio = bio,
    isCertified = isCertified,
    achievementTitle = achievementTitle,
    enablePaidTicketingCreation = enablePaidTicketingCreation,
    followingCount = followingCount,
    followerCount = followerCount
)
