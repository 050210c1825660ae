/*
 * Holds the current user's standing toward a world as decoded by Moshi: their friend status with
 * the world's creator, the tickets they hold, and whether they may enter without a ticket.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class WorldUserType(
    @JsonName(name = "friendStatusWithWorldCreator") val friendStatusWithWorldCreator: FriendStatusWithWorldCreator,
    @JsonName(name = "haveTickets") val haveTickets: List<Ticket>,
    @JsonName(name = "isEnterWithoutTicket") val isEnterWithoutTicket: Boolean,
) {
    /**
     * Moshi matches each JSON string against a constant's annotation name, and value repeats that
     * same string for code that needs it, so the two must stay equal.
     */
    enum class FriendStatusWithWorldCreator(val value: String) {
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
}
