/*
 * Groups three decoded lists, each read from exactly the JSON key in its annotation,
 * participartions included.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class TicketsResponse(
    @p_2(name = "archiveTickets") val archiveTickets: List<ArchiveTicketResponse>,
    @p_2(name = "participartions") val participartions: List<RoomParticipationResponse>,
    @p_2(name = "tickets") val tickets: List<TicketResponse>
)
