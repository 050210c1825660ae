package mu.cluster.api.models

import json.JsonName

data class JournalMediaMetadataUserType(
    @JsonName("followerCount")
    val followerCount: Long,
    @JsonName("followingCount")
    val followingCount: Long,
    @JsonName("friendStatus")
    val friendStatus: FriendStatus,
    @JsonName("user")
    val user: User
) {
    enum class FriendStatus(val value: String) {
        @JsonName("Unknown")
        UNKNOWN("Unknown"),

        @JsonName("NotRelated")
        NOT_RELATED("NotRelated"),

        @JsonName("SentRequest")
        SENT_REQUEST("SentRequest"),

        @JsonName("ReceivedRequest")
        RECEIVED_REQUEST("ReceivedRequest"),

        @JsonName("Following")
        FOLLOWING("Following"),

        @JsonName("FollowedByTarget")
        FOLLOWED_BY_TARGET("FollowedByTarget"),

        @JsonName("Friend")
        FRIEND("Friend"),

        @JsonName("Myself")
        MYSELF("Myself"),

        @JsonName("Blocked")
        BLOCKED("Blocked"),

        @JsonName("BlockedByTarget")
        BLOCKED_BY_TARGET("BlockedByTarget")
    }
}
