package mu.cluster.api.models

import ff.JsonName

/**
 * Pairs one page of events with its paging data; both JSON keys are required by the non-null
 * types.
 */
data class EventSummariesPageResponse(
    @param:JsonName("events") val events: List<RoomSummaryAndTicketings>,
    @param:JsonName("paging") val paging: PagingType
)
