/*
 * Describes a room as read from or written to JSON through Moshi, with each property bound to its
 * wire key by the aliased Json annotation. Nested enums hold the fixed string sets for archive
 * readiness, event phase, privacy and world set type. The other nested values come from sibling
 * model types.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2
import java.time.OffsetDateTime

/**
 * Only archive and youtubeLiveVideoId are nullable and default to null, so every other property
 * must be given a value when the class is built.
 */
data class RoomResponse(
    @p_2(name = "archiveDataStatus")
    val archiveDataStatus: ArchiveDataStatus,
    @p_2(name = "design")
    val design: RoomDesign,
    @p_2(name = "detail")
    val detail: RoomDetail,
    @p_2(name = "eventStatus")
    val eventStatus: EventStatus,
    @p_2(name = "id")
    val id: String,
    @p_2(name = "isArchivePublishAllowed")
    val isArchivePublishAllowed: Boolean,
    @p_2(name = "isArchivePublished")
    val isArchivePublished: Boolean,
    @p_2(name = "isSaleTicketing")
    val isSaleTicketing: Boolean,
    @p_2(name = "name")
    val name: String,
    @p_2(name = "owner")
    val owner: User,
    @p_2(name = "participations")
    val participations: List<RoomParticipation>,
    @p_2(name = "privacyType")
    val privacyType: PrivacyType,
    @p_2(name = "reservation")
    val reservation: RoomReservation,
    @p_2(name = "ticketings")
    val ticketings: List<RoomTicketing>,
    @p_2(name = "updatedAt")
    val updatedAt: OffsetDateTime,
    @p_2(name = "venue")
    val venue: Venue,
    @p_2(name = "worldRoomSetId")
    val worldRoomSetId: String,
    @p_2(name = "worldRoomSetType")
    val worldRoomSetType: WorldRoomSetType,
    @p_2(name = "archive")
    val archive: ArchiveResponse? = null,
    @p_2(name = "youtubeLiveVideoId")
    val youtubeLiveVideoId: String? = null
) {
    /**
     * Each constant's value repeats the string its annotation puts on the wire, so code can get
     * the JSON form without going through Moshi.
     */
    enum class ArchiveDataStatus(val value: String) {
        @p_2(name = "UNAVAILABLE")
        UNAVAILABLE("UNAVAILABLE"),
        @p_2(name = "PROCESSING")
        PROCESSING("PROCESSING"),
        @p_2(name = "READY")
        READY("READY")
    }

    /**
     * Constant names here differ from the wire strings, so the annotation does the mapping: JSON
     * "InSession" decodes to IN_SESSION, whose value is "InSession".
     */
    enum class EventStatus(val value: String) {
        @p_2(name = "InPreparation")
        IN_PREPARATION("InPreparation"),
        @p_2(name = "InSession")
        IN_SESSION("InSession"),
        @p_2(name = "Finished")
        FINISHED("Finished")
    }

    enum class PrivacyType(val value: String) {
        @p_2(name = "Public")
        PUBLIC("Public"),
        @p_2(name = "Unlisted")
        UNLISTED("Unlisted"),
        @p_2(name = "Private")
        PRIVATE("Private")
    }

    enum class WorldRoomSetType(val value: String) {
        @p_2(name = "World")
        WORLD("World"),
        @p_2(name = "Event")
        EVENT("Event"),
        @p_2(name = "Craft")
        CRAFT("Craft")
    }
}
