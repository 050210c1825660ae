/*
 * Holds the JSON shown before a player enters a space, decoded by Moshi through each property's
 * @Json name. Only adjustEventToken and roomServerType have defaults, an empty string and PUBLIC,
 * which a Kotlin-aware adapter uses when the key is missing.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * Info about a space shown before entering it
 */
data class SpacePreEnterInfoResponse (
    @JsonName(name = "adjustEventToken") val adjustEventToken: String = "",
    @JsonName(name = "displayUseLanguage") val displayUseLanguage: String,
    @JsonName(name = "playerCount") val playerCount: Long,
    @JsonName(name = "playerPhotoUrls") val playerPhotoUrls: List<String>,
    @JsonName(name = "roomId") val roomId: String,
    @JsonName(name = "roomServerType") val roomServerType: RoomServerType = RoomServerType.PUBLIC,
    @JsonName(name = "tags") val tags: List<String>,
    @JsonName(name = "thumbnailUrl") val thumbnailUrl: String,
    @JsonName(name = "title") val title: String,
    @JsonName(name = "venueSize") val venueSize: Long,
    @JsonName(name = "worldOwner") val worldOwner: User,
    @JsonName(name = "worldRoomSetId") val worldRoomSetId: String,
    @JsonName(name = "worldThumbnailUrl") val worldThumbnailUrl: String
) {
    /**
     * Room server type
     */
    enum class RoomServerType(val value: String) {
        @JsonName(name = "PUBLIC") PUBLIC("PUBLIC"),

        @JsonName(name = "PARTY") PARTY("PARTY"),

        @JsonName(name = "PRIVATE") PRIVATE("PRIVATE")
    }
}
