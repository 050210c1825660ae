/*
 * Response pairing an archive ticket with a room summary, both required.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class ArchiveTicketResponse(
    @Json(name = "archiveTicket") val archiveTicket: ArchiveTicket,
    @Json(name = "room") val room: RoomSummary,
)
