/*
 * Moshi model pairing one room summary with its list of tickets.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class TicketResponse (
    @JsonName(name = "room")
    val room: RoomSummary,

    @JsonName(name = "tickets")
    val tickets: List<Ticket>
)
