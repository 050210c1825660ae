/*
 * Holds a flat snapshot of one account: ids and tracking hash, email and sign-up state flags, rank
 * and auth provider names, public profile fields, and following and follower counts.
 */
package mu.cluster.app.data.db.entity

/**
 * Only achievementTitle is a var, so it alone can change after construction; accountId defaults to
 * 1.
 */
data class AccountEntity (
    val accountId: Long = 1,
    val userId: String,
    val isTwitterApiEnabled: Boolean,
    val trackingHash: String,

    val email: String,
    val isEmailVerified: Boolean,
    val isAnonymous: Boolean,
    val isSignUpCompleted: Boolean,
    val isTutorialCompleted: Boolean,
    val userRank: UserRankType,
    val authProviderNames: String,

    val username: String,
    val displayName: String,
    val photoUrl: String,
    val deleted: Boolean,
    val shareUrl: String,
    val bio: String,
    val isCertified: Boolean,
    var achievementTitle: UserAchievementTitle?,
    val enablePaidTicketingCreation: Boolean,
    val followingCount: Long,
    val followerCount: Long
)
