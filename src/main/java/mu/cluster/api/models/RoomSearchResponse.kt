/*
 * Pairs a SearchPageData page description with the list of RoomSummaryAndTicketings entries
 * returned by a room search.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class RoomSearchResponse(
    @p_2(name = "pageData")
    val pageData: SearchPageData,

    @p_2(name = "rooms")
    val rooms: List<RoomSummaryAndTicketings>
)
