/*
 * Moshi model of one craft member: the member's user, role and friend relation. Both nested enums
 * pair each constant with its wire string twice, once in @Json for parsing and once in value for
 * code that needs the text.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class CraftMemberType(
    @Json(name = "friendStatus")
    val friendStatus: FriendStatus,
    @Json(name = "role")
    val role: Role,
    @Json(name = "user")
    val user: User,
) {

    enum class FriendStatus(val value: String) {
        @Json(name = "Unknown")
        UNKNOWN("Unknown"),

        @Json(name = "NotRelated")
        NOT_RELATED("NotRelated"),

        @Json(name = "SentRequest")
        SENT_REQUEST("SentRequest"),

        @Json(name = "ReceivedRequest")
        RECEIVED_REQUEST("ReceivedRequest"),

        @Json(name = "Following")
        FOLLOWING("Following"),

        @Json(name = "FollowedByTarget")
        FOLLOWED_BY_TARGET("FollowedByTarget"),

        @Json(name = "Friend")
        FRIEND("Friend"),

        @Json(name = "Myself")
        MYSELF("Myself"),

        @Json(name = "Blocked")
        BLOCKED("Blocked"),

        @Json(name = "BlockedByTarget")
        BLOCKED_BY_TARGET("BlockedByTarget");
    }

    /**
     * Only these two roles decode, and any other role string fails parsing.
     */
    enum class Role(val value: String) {
        @Json(name = "Owner")
        OWNER("Owner"),

        @Json(name = "Editor")
        EDITOR("Editor");
    }
}
