/*
 * Models the user entry in a journal's media metadata as Moshi reads it from JSON: the User
 * record, their follower and following counts, and their relationship status. Each property name
 * matches its JSON key.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class JournalMediaMetadataUserType(
    @JsonName(name = "followerCount")
    val followerCount: Long,
    @JsonName(name = "followingCount")
    val followingCount: Long,
    @JsonName(name = "friendStatus")
    val friendStatus: FriendStatus,
    @JsonName(name = "user")
    val user: User
) {
    /**
     * Each constant's value repeats its JSON name, so code can get the wire string without reading
     * the annotation.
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
        BLOCKED_BY_TARGET("BlockedByTarget")
    }
}
