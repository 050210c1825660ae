package mu.cluster.api.models

import ff.JsonName

/**
 * Ticket state for the viewing user; haveTickets may be empty while isEnterWithoutTicket still
 * allows entry.
 */
data class WorldUserType(
    @JsonName("friendStatusWithWorldCreator") val friendStatusWithWorldCreator: FriendStatusWithWorldCreator,
    @JsonName("haveTickets") val haveTickets: List<Ticket>,
    @JsonName("isEnterWithoutTicket") val isEnterWithoutTicket: Boolean,
) {
    /**
     * Each constant carries its wire string twice, in the annotation and in value; both must stay
     * equal or serialization and value lookups disagree.
     */
    enum class FriendStatusWithWorldCreator(val value: String) {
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
        BLOCKED_BY_TARGET("BlockedByTarget"),
    }
}
