/*
 * Request body for creating a room, serialized by Moshi under the annotated keys. Design, name,
 * privacy type and venue must be given, and every other field is optional.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class RoomCreationPayload(
    @JsonName(name = "design")
    val design: RoomDesignPayload,
    @JsonName(name = "name")
    val name: String,
    @JsonName(name = "privacyType")
    val privacyType: PrivacyType,
    @JsonName(name = "venue")
    val venue: RoomVenuePayload,
    @JsonName(name = "betaEnabled")
    val betaEnabled: Boolean? = false,
    @JsonName(name = "detail")
    val detail: RoomDetailPayload? = null,
    @JsonName(name = "isArchivePublishAllowed")
    val isArchivePublishAllowed: Boolean? = null,
    @JsonName(name = "reservation")
    val reservation: RoomReservationPayload? = null,
    @JsonName(name = "venueWorldRoomSetId")
    val venueWorldRoomSetId: String? = null,
    @JsonName(name = "youtubeLiveVideoId")
    val youtubeLiveVideoId: String? = null
) {
    @Suppress("unused")
    enum class PrivacyType(val value: String) {
        /**
         * Each constant serializes as its annotated name, which matches its value string.
         */
        @JsonName(name = "Public")
        PUBLIC("Public"),

        @JsonName(name = "Unlisted")
        UNLISTED("Unlisted"),

        @JsonName(name = "Private")
        PRIVATE("Private");


    }

}
