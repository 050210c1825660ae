/*
 * Moshi-mapped reply to event creation, holding the event id, a nested RoomReservation and the
 * world room set id, with a toString listing them.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class EventCreationResponse(
    @JsonName(name = "id") val id: String,
    @JsonName(name = "reservation") val reservation: RoomReservation,
    @JsonName(name = "worldRoomSetId") val worldRoomSetId: String
) {
    override fun toString(): String =
        "EventCreationResponse(id=$id, reservation=$reservation, worldRoomSetId=$worldRoomSetId)"
}
