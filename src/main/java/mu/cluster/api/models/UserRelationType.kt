/*
 * Pairs a User with a FriendStatus, both required, and maps each to its JSON name through Moshi's
 * Json annotation, imported as p_2.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class UserRelationType(
    @p_2(name = "friendStatus")
    val friendStatus: FriendStatus,
    @p_2(name = "user")
    val user: User,
) {

    /**
     * This enum is a separate type from UserProfileV2Response.FriendStatus, even though it has the
     * same ten constants and wire names. Converting between the two must go through value or name,
     * not by assigning one to the other.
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
