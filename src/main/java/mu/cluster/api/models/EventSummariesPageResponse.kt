/*
 * Carries one page of event summaries with their ticketings, plus the paging object from the
 * paging key.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class EventSummariesPageResponse(
    @param:JsonName(name = "events") val events: List<RoomSummaryAndTicketings>,
    @param:JsonName(name = "paging") val paging: PagingType
)
