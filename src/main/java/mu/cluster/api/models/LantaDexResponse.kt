/*
 * Models one world or venue record returned by the API, for decoding with Moshi. Each property is
 * bound to its JSON key by an explicit @Json name, so Kotlin names can change without changing the
 * wire format. Nested enums map the fixed strings used for category, privacy, SDK and world type.
 * Fields without defaults must be present in the payload, while the trailing nullable ones may be
 * absent.
 */
package mu.cluster.api.models

import java.time.OffsetDateTime

/**
 * The three timestamp fields are OffsetDateTime, which Moshi has no built-in adapter for, so the
 * Moshi instance that decodes this class needs one registered. Nested types such as User,
 * WorldRoomSetLiveEntry and RoomTicketing are decoded by their own adapters.
 */
data class LantaDexResponse(@com.squareup.moshi.Json(name = "allowEvent") val allowEvent: Boolean, @com.squareup.moshi.Json(name = "betaEnabled") val betaEnabled: Boolean, @com.squareup.moshi.Json(name = "canEntry") val canEntry: Boolean,
    @com.squareup.moshi.Json(name = "category") val category: Category, @com.squareup.moshi.Json(name = "creator") val creator: User, @com.squareup.moshi.Json(name = "deeplinkForDynamicLink") val deeplinkForDynamicLink: kotlin.String,
    @com.squareup.moshi.Json(name = "eventEntryCount") val eventEntryCount: kotlin.Long, @com.squareup.moshi.Json(name = "followerCountByCreator") val followerCountByCreator: kotlin.Long, @com.squareup.moshi.Json(name = "followingCountByCreator") val followingCountByCreator: kotlin.Long,
    @com.squareup.moshi.Json(name = "id") val id: kotlin.String, @com.squareup.moshi.Json(name = "isLiked") val isLiked: Boolean, @com.squareup.moshi.Json(name = "likeCount") val likeCount: kotlin.Long,
    @com.squareup.moshi.Json(name = "liveEntry") val liveEntry: WorldRoomSetLiveEntry, @com.squareup.moshi.Json(name = "name") val name: kotlin.String, @com.squareup.moshi.Json(name = "originalImageUrl") val originalImageUrl: kotlin.String,
    @com.squareup.moshi.Json(name = "playCount") val playCount: kotlin.Long, @com.squareup.moshi.Json(name = "privacyType") val privacyType: PrivacyType, @com.squareup.moshi.Json(name = "sdkType") val sdkType: SdkType,
    @com.squareup.moshi.Json(name = "sdkVersion") val sdkVersion: kotlin.String, @com.squareup.moshi.Json(name = "thumbnailUrl") val thumbnailUrl: kotlin.String, @com.squareup.moshi.Json(name = "ticketings") val ticketings: kotlin.collections.List<RoomTicketing>,
    @com.squareup.moshi.Json(name = "venueCreatedAt") val venueCreatedAt: OffsetDateTime, @com.squareup.moshi.Json(name = "venueId") val venueId: kotlin.String, @com.squareup.moshi.Json(name = "venueSize") val venueSize: kotlin.Long,
    @com.squareup.moshi.Json(name = "venueUpdatedAt") val venueUpdatedAt: OffsetDateTime, @com.squareup.moshi.Json(name = "worldType") val worldType: WorldType,
    /* Adjustのイベントトークン */
    @com.squareup.moshi.Json(name = "adjustEventToken") val adjustEventToken: kotlin.String? = "",
    @com.squareup.moshi.Json(name = "description") val description: kotlin.String? = null, @com.squareup.moshi.Json(name = "requestUserStatus") val requestUserStatus: WorldUserType? = null,
    @com.squareup.moshi.Json(name = "venuePublishedAt") val venuePublishedAt: OffsetDateTime? = null, @com.squareup.moshi.Json(name = "webTicketingUrl") val webTicketingUrl: kotlin.String? = null,
    @com.squareup.moshi.Json(name = "webUrl") val webUrl: kotlin.String? = null
) {
    /**
     * Values: SOCIAL,GAME,ART
     */
    enum class Category(val value: kotlin.String) {
        @com.squareup.moshi.Json(name = "Social")
        SOCIAL("Social"),
        @com.squareup.moshi.Json(name = "Game")
        GAME("Game"),
        @com.squareup.moshi.Json(name = "Art")
        ART("Art");
    }

    enum class PrivacyType(val value: kotlin.String) {
        @com.squareup.moshi.Json(name = "Public")
        PUBLIC("Public"),
        @com.squareup.moshi.Json(name = "Unlisted")
        UNLISTED("Unlisted"),
        @com.squareup.moshi.Json(name = "Private")
        PRIVATE("Private");
    }

    // Constants are matched by the exact, case-sensitive string in their @Json name; for example,
    // "UnitySDK" maps to UNITY_SDK.
    enum class SdkType(val value: kotlin.String) {
        @com.squareup.moshi.Json(name = "UnitySDK")
        UNITY_SDK("UnitySDK"),
        @com.squareup.moshi.Json(name = "ClusterCreatorKit")
        CLUSTER_CREATOR_KIT("ClusterCreatorKit"),
        @com.squareup.moshi.Json(name = "Craft")
        CRAFT("Craft");
    }

    // UNKNOWN is an ordinary constant that matches only the literal "Unknown". It is not a
    // fallback for world types this enum does not list.
    enum class WorldType(val value: kotlin.String) {
        @com.squareup.moshi.Json(name = "Unknown")
        UNKNOWN("Unknown"),
        @com.squareup.moshi.Json(name = "Normal")
        NORMAL("Normal"),
        @com.squareup.moshi.Json(name = "Lobby")
        LOBBY("Lobby"),
        @com.squareup.moshi.Json(name = "HomeWorld")
        HOME_WORLD("HomeWorld");
    }

}
