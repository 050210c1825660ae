package mu.cluster.api.models

import json.JsonName

data class UserPrivateResponse(
    @JsonName("authProviders") val authProviders: List<UserAuthProvider>,
    @JsonName("followerCount") val followerCount: Long,
    @JsonName("followingCount") val followingCount: Long,
    @JsonName("isAnonymous") val isAnonymous: Boolean,
    @JsonName("isCertified") val isCertified: Boolean,
    @JsonName("isDeleted") val isDeleted: Boolean,
    @JsonName("isSetAchievementTitle") val isSetAchievementTitle: Boolean,
    @JsonName("isTutorialCompleted") val isTutorialCompleted: Boolean,
    @JsonName("isTwitterApiEnabled") val isTwitterApiEnabled: Boolean,
    @JsonName("rank") val rank: Rank,
    @JsonName("shareUrl") val shareUrl: String,
    @JsonName("trackingHash") val trackingHash: String,
    @JsonName("userId") val userId: String,
    @JsonName("username") val username: String,
    @JsonName("achievementTitle") val achievementTitle: UserAchievementTitle? = null,
    @JsonName("authProviderNames") val authProviderNames: List<String>? = null,
    @JsonName("backgroundPhotoUrl") val backgroundPhotoUrl: String? = null,
    @JsonName("bio") val bio: String? = null,
    @JsonName("displayName") val displayName: String? = null,
    @JsonName("email") val email: String? = null,
    @JsonName("experiment") val experiment: UserExperiment? = null,
    @JsonName("isEmailVerified") val isEmailVerified: Boolean? = null,
    @JsonName("photoUrl") val photoUrl: String? = null
) {
    enum class Rank(val value: String) {
        @JsonName("Traveler") TRAVELER("Traveler"),
        @JsonName("Beginner") BEGINNER("Beginner"),
        @JsonName("User") USER("User");
    }
}
