/*
 * Models the JSON body of a user profile and maps it to Kotlin with Moshi, whose Json annotation
 * is imported here as JsonName. Each property and each enum constant carries the exact key or
 * string used on the wire. Three nested enums turn friend relation, online state and rank strings
 * into typed constants.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * Eight properties have no default and must be passed to the constructor. The other eight are
 * nullable and default to null, so a caller can leave them out.
 */
data class UserProfileResponse(
    @JsonName(name = "friendStatus")
    val friendStatus: FriendStatus,
    @JsonName(name = "isCertified")
    val isCertified: Boolean,
    @JsonName(name = "isDeleted")
    val isDeleted: Boolean,
    @JsonName(name = "isFriendOfRequestor")
    val isFriendOfRequestor: Boolean,
    @JsonName(name = "isSetAchievementTitle")
    val isSetAchievementTitle: Boolean,
    @JsonName(name = "onlineStatus")
    val onlineStatus: OnlineStatus,
    @JsonName(name = "rank")
    val rank: Rank,
    @JsonName(name = "userId")
    val userId: String,
    @JsonName(name = "achievementTitle")
    val achievementTitle: UserAchievementTitle? = null,
    @JsonName(name = "backgroundPhotoUrl")
    val backgroundPhotoUrl: String? = null,
    @JsonName(name = "bio")
    val bio: String? = null,
    @JsonName(name = "displayName")
    val displayName: String? = null,
    @JsonName(name = "liveEntry")
    val liveEntry: UserFriendLiveEntry? = null,
    @JsonName(name = "photoUrl")
    val photoUrl: String? = null,
    @JsonName(name = "shareUrl")
    val shareUrl: String? = null,
    @JsonName(name = "username")
    val username: String? = null,
) {
    /**
     * Each constant's value repeats its JsonName string, so code can get the wire text without
     * reading annotations. Keep the two equal when adding or renaming a constant, or value and the
     * JSON name will differ.
     */
    enum class FriendStatus(val value: String) {
        @JsonName(name = "Unknown")
        UNKNOWN("Unknown"),
        @JsonName(name = "NotRelated")
        NOT_RELATED("NotRelated"),
        @JsonName(name = "SentRequest")
        SENT_REQUEST("SentRequest"),
        @JsonName(name = "ReceivedRequest")
        RECEIVED_REQUEST("ReceivedRequest"),
        @JsonName(name = "Following")
        FOLLOWING("Following"),
        @JsonName(name = "FollowedByTarget")
        FOLLOWED_BY_TARGET("FollowedByTarget"),
        @JsonName(name = "Friend")
        FRIEND("Friend"),
        @JsonName(name = "Myself")
        MYSELF("Myself"),
        @JsonName(name = "Blocked")
        BLOCKED("Blocked"),
        @JsonName(name = "BlockedByTarget")
        BLOCKED_BY_TARGET("BlockedByTarget"),
    }

    /**
     * Only three states exist. Public and private online are separate constants, so a plain
     * "online" check has to accept both.
     */
    enum class OnlineStatus(val value: String) {
        @JsonName(name = "Offline")
        OFFLINE("Offline"),
        @JsonName(name = "OnlinePublic")
        ONLINE_PUBLIC("OnlinePublic"),
        @JsonName(name = "OnlinePrivate")
        ONLINE_PRIVATE("OnlinePrivate"),
    }

    /**
     * Same pairing as FriendStatus: value mirrors the JsonName string of each constant.
     */
    enum class Rank(val value: String) {
        @JsonName(name = "Traveler")
        TRAVELER("Traveler"),
        @JsonName(name = "Beginner")
        BEGINNER("Beginner"),
        @JsonName(name = "User")
        USER("User"),
    }
}
