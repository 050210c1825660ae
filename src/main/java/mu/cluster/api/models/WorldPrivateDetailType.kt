/*
 * Describes one world's details as they arrive in a JSON response, mapping each field to a Kotlin
 * property through Moshi's Json annotation, imported under the alias JsonName. The nested enums
 * turn the fixed category, privacy, SDK and world-type strings into constants, and each constant's
 * value property holds the same string for use in code.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName
import java.time.OffsetDateTime

/**
 * Parameters above the blank line have no default and a non-null type, so a Kotlin-aware Moshi
 * adapter fails decoding when one of those keys is missing or null. The parameters below it may be
 * left out. adjustEventToken becomes an empty string only when its key is missing, while an
 * explicit JSON null gives null. The OffsetDateTime fields need a date adapter registered on the
 * Moshi instance, because Moshi has none built in.
 */
data class WorldPrivateDetailType(
    @JsonName(name = "allowEvent") val allowEvent: Boolean,
    @JsonName(name = "betaEnabled") val betaEnabled: Boolean,
    @JsonName(name = "canEntry") val canEntry: Boolean,
    @JsonName(name = "canPrivate") val canPrivate: Boolean,
    @JsonName(name = "canPublish") val canPublish: Boolean,
    @JsonName(name = "category") val category: Category,
    @JsonName(name = "creator") val creator: User,
    @JsonName(name = "deeplinkForDynamicLink") val deeplinkForDynamicLink: String,
    @JsonName(name = "enable") val enable: Boolean,
    @JsonName(name = "eventEntryCount") val eventEntryCount: Long,
    @JsonName(name = "followerCountByCreator") val followerCountByCreator: Long,
    @JsonName(name = "followingCountByCreator") val followingCountByCreator: Long,
    @JsonName(name = "group") val group: Group,
    @JsonName(name = "id") val id: String,
    @JsonName(name = "isLiked") val isLiked: Boolean,
    @JsonName(name = "likeCount") val likeCount: Long,
    @JsonName(name = "liveEntry") val liveEntry: WorldRoomSetLiveEntry,
    @JsonName(name = "name") val name: String,
    @JsonName(name = "originalImageUrl") val originalImageUrl: String,
    @JsonName(name = "playCount") val playCount: Long,
    @JsonName(name = "privacyType") val privacyType: PrivacyType,
    @JsonName(name = "sdkType") val sdkType: SdkType,
    @JsonName(name = "sdkVersion") val sdkVersion: String,
    @JsonName(name = "thumbnailUrl") val thumbnailUrl: String,
    @JsonName(name = "ticketings") val ticketings: List<RoomTicketing>,
    @JsonName(name = "venueCreatedAt") val venueCreatedAt: OffsetDateTime,
    @JsonName(name = "venueId") val venueId: String,
    @JsonName(name = "venueSize") val venueSize: Long,
    @JsonName(name = "venueUpdatedAt") val venueUpdatedAt: OffsetDateTime,
    @JsonName(name = "worldType") val worldType: WorldType,

    @JsonName(name = "adjustEventToken") val adjustEventToken: String? = "",
    @JsonName(name = "description") val description: String? = null,
    @JsonName(name = "requestUserStatus") val requestUserStatus: WorldUserType? = null,
    @JsonName(name = "venuePublishedAt") val venuePublishedAt: OffsetDateTime? = null,
    @JsonName(name = "webTicketingUrl") val webTicketingUrl: String? = null,
    @JsonName(name = "webUrl") val webUrl: String? = null
) {

    // MARK: enum class
    enum class Category(val value: String) {
        /**
         * Each constant's JsonName must match the wire string exactly, including case. With
         * Moshi's standard enum adapter, an unlisted value such as "Music" throws instead of
         * mapping to a constant.
         */
        @JsonName(name = "Social") SOCIAL("Social"),
        @JsonName(name = "Game") GAME("Game"),
        @JsonName(name = "Art") ART("Art")
    }

    enum class PrivacyType(val value: String) {
        @JsonName(name = "Public") PUBLIC("Public"),
        @JsonName(name = "Unlisted") UNLISTED("Unlisted"),
        @JsonName(name = "Private") PRIVATE("Private")
    }

    enum class SdkType(val value: String) {
        @JsonName(name = "UnitySDK") UNITY_SDK("UnitySDK"),
        @JsonName(name = "ClusterCreatorKit") CLUSTER_CREATOR_KIT("ClusterCreatorKit"),
        @JsonName(name = "Craft") CRAFT("Craft")
    }

    // UNKNOWN is an ordinary constant, picked only when the JSON literally says "Unknown". It is
    // not a fallback for unrecognised values.
    enum class WorldType(val value: String) {
        @JsonName(name = "Unknown") UNKNOWN("Unknown"),
        @JsonName(name = "Normal") NORMAL("Normal"),
        @JsonName(name = "Lobby") LOBBY("Lobby"),
        @JsonName(name = "HomeWorld") HOME_WORLD("HomeWorld")
    }
}
