/*
 * Wraps the JSON array under the key ticketings as TicketingDetail objects.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class TicketingsResponse(
    @p_2(name = "ticketings") val ticketings: List<TicketingDetail>
)
