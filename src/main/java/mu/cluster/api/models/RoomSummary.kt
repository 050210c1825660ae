/*
 * Models a room summary decoded from JSON with Moshi, where each property binds to the key of the
 * same name. The three nested enums turn the fixed status, privacy and world-set strings into
 * constants.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class RoomSummary(
    @Json(name = "detail") val detail: RoomDetail,
    @Json(name = "eventStatus") val eventStatus: EventStatus,
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "owner") val owner: User,
    @Json(name = "privacyType") val privacyType: PrivacyType,
    @Json(name = "reservation") val reservation: RoomReservation,
    @Json(name = "webUrl") val webUrl: String,
    @Json(name = "worldRoomSetId") val worldRoomSetId: String,
    @Json(name = "worldRoomSetType") val worldRoomSetType: WorldRoomSetType,
) {
    enum class EventStatus(val value: String) {
        @Json(name = "InPreparation") IN_PREPARATION("InPreparation"),
        @Json(name = "InSession") IN_SESSION("InSession"),
        @Json(name = "Finished") FINISHED("Finished"),
    }

    enum class PrivacyType(val value: String) {
        @Json(name = "Public") PUBLIC("Public"),
        @Json(name = "Unlisted") UNLISTED("Unlisted"),
        @Json(name = "Private") PRIVATE("Private"),
    }

    enum class WorldRoomSetType(val value: String) {
        @Json(name = "World") WORLD("World"),
        @Json(name = "Event") EVENT("Event"),
        @Json(name = "Craft") CRAFT("Craft"),
    }
}
