/*
 * Holds a user's private profile as Moshi reads it from JSON, with each property bound to a wire
 * key by an explicit @Json name that matches its Kotlin name. The nested Rank enum turns the rank
 * string into one of three constants. Fields up to username are non-null with no default, and the
 * rest are nullable with a null default.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * Required properties come first and null-defaulted ones last, so a constructor call may leave out
 * only the trailing optional group.
 */
data class UserPrivateResponse(
    @JsonName(name = "authProviders") val authProviders: List<UserAuthProvider>,
    @JsonName(name = "followerCount") val followerCount: Long,
    @JsonName(name = "followingCount") val followingCount: Long,
    @JsonName(name = "isAnonymous") val isAnonymous: Boolean,
    @JsonName(name = "isCertified") val isCertified: Boolean,
    @JsonName(name = "isDeleted") val isDeleted: Boolean,
    @JsonName(name = "isSetAchievementTitle") val isSetAchievementTitle: Boolean,
    @JsonName(name = "isTutorialCompleted") val isTutorialCompleted: Boolean,
    @JsonName(name = "isTwitterApiEnabled") val isTwitterApiEnabled: Boolean,
    @JsonName(name = "rank") val rank: Rank,
    @JsonName(name = "shareUrl") val shareUrl: String,
    @JsonName(name = "trackingHash") val trackingHash: String,
    @JsonName(name = "userId") val userId: String,
    @JsonName(name = "username") val username: String,
    @JsonName(name = "achievementTitle") val achievementTitle: UserAchievementTitle? = null,
    @JsonName(name = "authProviderNames") val authProviderNames: List<String>? = null,
    @JsonName(name = "backgroundPhotoUrl") val backgroundPhotoUrl: String? = null,
    @JsonName(name = "bio") val bio: String? = null,
    @JsonName(name = "displayName") val displayName: String? = null,
    @JsonName(name = "email") val email: String? = null,
    @JsonName(name = "experiment") val experiment: UserExperiment? = null,
    @JsonName(name = "isEmailVerified") val isEmailVerified: Boolean? = null,
    @JsonName(name = "photoUrl") val photoUrl: String? = null
) {
    // Each constant has its wire string twice: the @Json name drives serialization, and value
    // exposes the same text to code. A rank string outside these three has no matching constant.
    enum class Rank(val value: String) {
        @JsonName(name = "Traveler") TRAVELER("Traveler"),
        @JsonName(name = "Beginner") BEGINNER("Beginner"),
        @JsonName(name = "User") USER("User");
    }
}
