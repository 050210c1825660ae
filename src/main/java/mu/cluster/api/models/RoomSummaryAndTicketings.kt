/*
 * Pairs a room summary with its ticketings. Archive may be absent from the JSON and then stays
 * null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class RoomSummaryAndTicketings(
    @Json(name = "summary") val summary: RoomSummary,
    @Json(name = "ticketings") val ticketings: List<RoomTicketing>,
    @Json(name = "archive") val archive: Archive? = null,
)
