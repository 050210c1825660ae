/*
 * Holds a room summary decoded from JSON by Moshi, with each property bound to its JSON key by
 * @Json and nested objects for the detail, owner and reservation. Three enums turn fixed status,
 * privacy and room-set strings into constants.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * Play and watch counts are Long, so totals beyond Int range still fit.
 */
data class RoomPrivateSummary(
    @JsonName(name = "detail") val detail: RoomDetail,
    @JsonName(name = "eventStatus") val eventStatus: EventStatus,
    @JsonName(name = "id") val id: String,
    @JsonName(name = "name") val name: String,
    @JsonName(name = "owner") val owner: User,
    @JsonName(name = "playCount") val playCount: Long,
    @JsonName(name = "privacyType") val privacyType: PrivacyType,
    @JsonName(name = "reservation") val reservation: RoomReservation,
    @JsonName(name = "watchCount") val watchCount: Long,
    @JsonName(name = "webUrl") val webUrl: String,
    @JsonName(name = "worldRoomSetId") val worldRoomSetId: String,
    @JsonName(name = "worldRoomSetType") val worldRoomSetType: WorldRoomSetType
) {
///////////////////////////////////////////////////////////////////////////
// ENUMS
///////////////////////////////////////////////////////////////////////////

    enum class EventStatus(val value: String) {
        @JsonName(name = "InPreparation") IN_PREPARATION("InPreparation"),
        @JsonName(name = "InSession") IN_SESSION("InSession"),
        @JsonName(name = "Finished") FINISHED("Finished")
    }

    enum class PrivacyType(val value: String) {
        @JsonName(name = "Public") PUBLIC("Public"),
        @JsonName(name = "Unlisted") UNLISTED("Unlisted"),
        @JsonName(name = "Private") PRIVATE("Private")
    }

    enum class WorldRoomSetType(val value: String) {
        @JsonName(name = "World") WORLD("World"),
        @JsonName(name = "Event") EVENT("Event"),
        @JsonName(name = "Craft") CRAFT("Craft")
    }
}
