/*
 * Moshi-mapped response pairing a list of private world details with their paging data.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class WorldOursResponse(
    @JsonName(name = "paging") val paging: PagingType,
    @JsonName(name = "worlds") val worlds: List<WorldPrivateDetailType>
)
