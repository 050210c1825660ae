package mu.cluster.api.models

import ff.JsonName

/**
 * Same events list as the paged response but without a paging field.
 */
data class EventSummariesResponse(
    @param:JsonName("events") val events: List<RoomSummaryAndTicketings>
)
