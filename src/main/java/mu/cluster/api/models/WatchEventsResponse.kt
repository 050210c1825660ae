/*
 * Pairs one page of watch events with its paging information.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class WatchEventsResponse(
    @JsonName(name = "events") val events: List<WatchEvent>,
    @JsonName(name = "paging") val paging: PagingType
)
