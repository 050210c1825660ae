/*
 * Describes a user profile payload, mapped to JSON through Moshi's Json annotation, imported here
 * as p_2, which pins each property and each FriendStatus constant to its wire name. The first five
 * properties are required constructor arguments. achievementTitle and backgroundPhotoUrl default
 * to null when a caller leaves them out.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class UserProfileV2Response(
    @p_2(name = "followerCount")
    val followerCount: Long,
    @p_2(name = "followingCount")
    val followingCount: Long,
    @p_2(name = "friendStatus")
    val friendStatus: FriendStatus,
    @p_2(name = "isSetAchievementTitle")
    val isSetAchievementTitle: Boolean,
    @p_2(name = "user")
    val user: User,

    @p_2(name = "achievementTitle")
    val achievementTitle: UserAchievementTitle? = null,
    @p_2(name = "backgroundPhotoUrl")
    val backgroundPhotoUrl: String? = null,
) {

    /**
     * Each constant's value string repeats its Json name, so the wire text can be read without
     * going through a serializer.
     */
    enum class FriendStatus(val value: String) {
        @p_2(name = "Unknown")
        UNKNOWN("Unknown"),
        @p_2(name = "NotRelated")
        NOT_RELATED("NotRelated"),
        @p_2(name = "SentRequest")
        SENT_REQUEST("SentRequest"),
        @p_2(name = "ReceivedRequest")
        RECEIVED_REQUEST("ReceivedRequest"),
        @p_2(name = "Following")
        FOLLOWING("Following"),
        @p_2(name = "FollowedByTarget")
        FOLLOWED_BY_TARGET("FollowedByTarget"),
        @p_2(name = "Friend")
        FRIEND("Friend"),
        @p_2(name = "Myself")
        MYSELF("Myself"),
        @p_2(name = "Blocked")
        BLOCKED("Blocked"),
        @p_2(name = "BlockedByTarget")
        BLOCKED_BY_TARGET("BlockedByTarget")
    }
}
