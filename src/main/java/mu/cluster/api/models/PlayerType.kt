/*
 * Describes one player decoded from JSON by Moshi, whose @Json annotations tie each wire key and
 * enum string to a property or constant. Relationship, account flags, rank and user ID are
 * required, while profile text and URLs are nullable and default to null. The nested enums hold
 * the fixed strings allowed for relationship and rank.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PlayerType(
    @JsonName(name = "friendStatus")
    val friendStatus: FriendStatus,
    @JsonName(name = "isCertified")
    val isCertified: Boolean,
    @JsonName(name = "isDeleted")
    val isDeleted: Boolean,
    @JsonName(name = "isWorldOwner")
    val isWorldOwner: Boolean,
    @JsonName(name = "rank")
    val rank: Rank,
    @JsonName(name = "userId")
    val userId: String,
    @JsonName(name = "bio")
    val bio: String? = null,
    @JsonName(name = "displayName")
    val displayName: String? = null,
    @JsonName(name = "photoUrl")
    val photoUrl: String? = null,
    @JsonName(name = "shareUrl")
    val shareUrl: String? = null,
    @JsonName(name = "username")
    val username: String? = null
) {
    enum class FriendStatus(val value: String) {
        @JsonName(name="Unknown")
        UNKNOWN("Unknown"),

        @JsonName(name="NotRelated")
        NOT_RELATED("NotRelated"),

        @JsonName(name="SentRequest")
        SENT_REQUEST("SentRequest"),

        @JsonName(name="ReceivedRequest")
        RECEIVED_REQUEST("ReceivedRequest"),

        @JsonName(name="Following")
        FOLLOWING("Following"),

        @JsonName(name="FollowedByTarget")
        FOLLOWED_BY_TARGET("FollowedByTarget"),

        @JsonName(name="Friend")
        FRIEND("Friend"),

        @JsonName(name="Myself")
        MYSELF("Myself"),

        @JsonName(name="Blocked")
        BLOCKED("Blocked"),

        @JsonName(name="BlockedByTarget")
        BLOCKED_BY_TARGET("BlockedByTarget")
    }

    enum class Rank(val value: String) {
        @JsonName(name = "Traveler")
        TRAVELER("Traveler"),

        @JsonName(name = "Beginner")
        BEGINNER("Beginner"),

        @JsonName(name = "User")
        USER("User")
    }
}
