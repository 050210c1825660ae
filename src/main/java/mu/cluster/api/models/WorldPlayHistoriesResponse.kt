/*
 * Wraps played worlds, each paired with its last entry time.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class WorldPlayHistoriesResponse(
    @JsonName(name = "worlds") val worlds: List<PririDorResponse>,
)
