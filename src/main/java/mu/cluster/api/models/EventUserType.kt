/*
 * Models the current user's relation to an event, decoded by Moshi: whether they participate in,
 * staff or watch it, which tickets they hold, and their friend status with the event owner. Each
 * property maps to a JSON key of the same name.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class EventUserType(
    @JsonName(name = "friendStatusWithEventOwner")
    val friendStatusWithEventOwner: FriendStatusWithEventOwner,
    @JsonName(name = "haveTickets")
    val haveTickets: List<Ticket>,
    @JsonName(name = "isParticipant")
    val isParticipant: Boolean,
    @JsonName(name = "isStaff")
    val isStaff: Boolean,
    @JsonName(name = "isWatched")
    val isWatched: Boolean
) {
    /**
     * Each constant's value repeats its JSON name, so the string sent over the wire is also
     * available in code: for example, FOLLOWED_BY_TARGET.value is "FollowedByTarget".
     */
    enum class FriendStatusWithEventOwner(val value: String) {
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
