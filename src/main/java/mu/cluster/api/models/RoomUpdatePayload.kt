/*
 * Request body for updating a room. It combines nested design, detail and venue payloads with the
 * name, privacy setting and timestamp, and Moshi names bind each property to its JSON key.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName
import java.time.OffsetDateTime

data class RoomUpdatePayload(
    @JsonName(name = "design")
    val design: RoomDesignPayload,

    @JsonName(name = "detail")
    val detail: RoomDetailRequiredPayload,

    @JsonName(name = "name")
    val name: String,

    @JsonName(name = "privacyType")
    val privacyType: PrivacyType,

    @JsonName(name = "updatedAt")
    val updatedAt: OffsetDateTime,

    @JsonName(name = "venue")
    val venue: RoomVenuePayload,

    @JsonName(name = "youtubeLiveVideoId")
    val youtubeLiveVideoId: String,

    @JsonName(name = "isArchivePublishAllowed")
    val isArchivePublishAllowed: Boolean? = null,

    @JsonName(name = "venueWorldRoomSetId")
    val venueWorldRoomSetId: String? = null,
) {
    /**
     * Value strings repeat the JSON names, so PRIVATE is "Private" in both forms.
     */
    enum class PrivacyType(val value: String) {
        @JsonName(name = "Public") PUBLIC("Public"),
        @JsonName(name = "Unlisted") UNLISTED("Unlisted"),
        @JsonName(name = "Private") PRIVATE("Private"),
        ;
    }
}
