/*
 * Moshi model that wraps the worlds list, each entry a LantaDexResponse.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class SearchResponse(
    @JsonName(name = "worlds") val worlds: List<LantaDexResponse>,
)
