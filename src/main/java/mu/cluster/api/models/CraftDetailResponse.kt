/*
 * Holds one craft's details as returned in JSON, decoded by Moshi into an immutable data class
 * with nested enums for the fixed string fields. Each property reads the key named in its @Json
 * annotation, so Kotlin names can change without changing the wire format.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json
import java.time.OffsetDateTime

/**
 * Properties with no default must be present and non-null for Moshi's Kotlin adapters to build the
 * object, while the last four fall back to their defaults when the key is absent. Both timestamps
 * need an OffsetDateTime adapter registered on the Moshi instance.
 */
data class CraftDetailResponse(
    @Json(name = "betaEnabled") val betaEnabled: Boolean,
    @Json(name = "craftUseType") val craftUseType: CraftUseType,
    @Json(name = "createdAt") val createdAt: OffsetDateTime,
    @Json(name = "followerCountByCraftOwner") val followerCountByCraftOwner: Long,
    @Json(name = "followingCountByCraftOwner") val followingCountByCraftOwner: Long,
    @Json(name = "friendStatusWithCraftOwner") val friendStatusWithCraftOwner: FriendStatusWithCraftOwner,
    @Json(name = "id") val id: String,
    @Json(name = "liveEntry") val liveEntry: WorldRoomSetLiveEntry,
    @Json(name = "name") val name: String,
    @Json(name = "originalImageUrl") val originalImageUrl: String,
    @Json(name = "owner") val owner: User,
    @Json(name = "privacyType") val privacyType: PrivacyType,
    @Json(name = "thumbnailUrl") val thumbnailUrl: String,
    @Json(name = "utilization") val utilization: Double,
    @Json(name = "utilizationCalculated") val utilizationCalculated: Boolean,
    @Json(name = "venueId") val venueId: String,
    @Json(name = "venueSize") val venueSize: Long,
    @Json(name = "webUrl") val webUrl: String,
    @Json(name = "adjustEventToken") val adjustEventToken: String? = "",
    @Json(name = "description") val description: String? = null,
    @Json(name = "lastSnapshotCreatedAt") val lastSnapshotCreatedAt: OffsetDateTime? = null,
    @Json(name = "publishedWorld") val publishedWorld: CraftPublishedWorldType? = null,
) {
    enum class CraftUseType(val value: String) {
        @Json(name = "NORMAL") NORMAL("NORMAL"),
        @Json(name = "HOME") HOME("HOME"),
        @Json(name = "TUTORIAL") TUTORIAL("TUTORIAL");
    }

    /**
     * Wire strings are mixed case but constants are upper snake case, so use value, not name, to
     * get the JSON form.
     */
    enum class FriendStatusWithCraftOwner(val value: String) {
        @Json(name = "Unknown") UNKNOWN("Unknown"),
        @Json(name = "NotRelated") NOT_RELATED("NotRelated"),
        @Json(name = "SentRequest") SENT_REQUEST("SentRequest"),
        @Json(name = "ReceivedRequest") RECEIVED_REQUEST("ReceivedRequest"),
        @Json(name = "Following") FOLLOWING("Following"),
        @Json(name = "FollowedByTarget") FOLLOWED_BY_TARGET("FollowedByTarget"),
        @Json(name = "Friend") FRIEND("Friend"),
        @Json(name = "Myself") MYSELF("Myself"),
        @Json(name = "Blocked") BLOCKED("Blocked"),
        @Json(name = "BlockedByTarget") BLOCKED_BY_TARGET("BlockedByTarget");
    }

    enum class PrivacyType(val value: String) {
        @Json(name = "Public") PUBLIC("Public"),
        @Json(name = "Unlisted") UNLISTED("Unlisted"),
        @Json(name = "Private") PRIVATE("Private");
    }
}
