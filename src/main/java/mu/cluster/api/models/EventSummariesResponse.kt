/*
 * Holds event summaries with their ticketings from the events key, with no paging data.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class EventSummariesResponse(
    @param:JsonName(name = "events") val events: List<RoomSummaryAndTicketings>
)
