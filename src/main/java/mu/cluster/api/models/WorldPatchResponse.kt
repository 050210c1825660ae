/*
 * Holds one world record decoded from JSON by Moshi. Each property and enum constant is tied to
 * its wire key or string through the Json annotation, imported as p_2. Each enum's value string
 * repeats its wire name, so the text form is available without Moshi. Moshi has no built-in
 * adapter for OffsetDateTime, so the Moshi instance that reads this type must have one registered.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2
import java.time.OffsetDateTime

/**
 * Properties up to worldType have no default and are expected in every payload. The last three
 * default to null, so a payload that omits them or sends null still decodes.
 */
data class WorldPatchResponse(
    @p_2(name = "allowEvent") val allowEvent: Boolean,
    @p_2(name = "betaEnabled") val betaEnabled: Boolean,
    @p_2(name = "canEntry") val canEntry: Boolean,
    @p_2(name = "canPrivate") val canPrivate: Boolean,
    @p_2(name = "canPublish") val canPublish: Boolean,
    @p_2(name = "category") val category: Category,
    @p_2(name = "creator") val creator: User,
    @p_2(name = "deeplinkForDynamicLink") val deeplinkForDynamicLink: String,
    @p_2(name = "enable") val enable: Boolean,
    @p_2(name = "eventEntryCount") val eventEntryCount: Long,
    @p_2(name = "group") val group: Group,
    @p_2(name = "id") val id: String,
    @p_2(name = "isLiked") val isLiked: Boolean,
    @p_2(name = "likeCount") val likeCount: Long,
    @p_2(name = "name") val name: String,
    @p_2(name = "originalImageUrl") val originalImageUrl: String,
    @p_2(name = "playCount") val playCount: Long,
    @p_2(name = "privacyType") val privacyType: PrivacyType,
    @p_2(name = "sdkType") val sdkType: SdkType,
    @p_2(name = "sdkVersion") val sdkVersion: String,
    @p_2(name = "thumbnailUrl") val thumbnailUrl: String,
    @p_2(name = "venueCreatedAt") val venueCreatedAt: OffsetDateTime,
    @p_2(name = "venueId") val venueId: String,
    @p_2(name = "venueSize") val venueSize: Long,
    @p_2(name = "venueUpdatedAt") val venueUpdatedAt: OffsetDateTime,
    @p_2(name = "worldType") val worldType: WorldType,
    @p_2(name = "description") val description: String? = null,
    @p_2(name = "venuePublishedAt") val venuePublishedAt: OffsetDateTime? = null,
    @p_2(name = "webUrl") val webUrl: String? = null
) {
    // Moshi matches the annotated name exactly, so an unlisted or differently cased category
    // string fails decoding rather than mapping to a constant.
    enum class Category(val value: String) {
        @p_2(name = "Social") SOCIAL("Social"),
        @p_2(name = "Game") GAME("Game"),
        @p_2(name = "Art") ART("Art")
    }

    enum class PrivacyType(val value: String) {
        @p_2(name = "Public") PUBLIC("Public"),
        @p_2(name = "Unlisted") UNLISTED("Unlisted"),
        @p_2(name = "Private") PRIVATE("Private")
    }

    // Here the wire strings differ from the constant names, and only the annotated strings are
    // read or written.
    enum class SdkType(val value: String) {
        @p_2(name = "UnitySDK") UNITY_SDK("UnitySDK"),
        @p_2(name = "ClusterCreatorKit") CLUSTER_CREATOR_KIT("ClusterCreatorKit"),
        @p_2(name = "Craft") CRAFT("Craft")
    }

    // UNKNOWN is an ordinary constant matched from "Unknown", not a fallback for unrecognised
    // strings.
    enum class WorldType(val value: String) {
        @p_2(name = "Unknown") UNKNOWN("Unknown"),
        @p_2(name = "Normal") NORMAL("Normal"),
        @p_2(name = "Lobby") LOBBY("Lobby"),
        @p_2(name = "HomeWorld") HOME_WORLD("HomeWorld")
    }

}
