/*
 * A page of recommended world details plus the paging information for it.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class WorldRecommendResponse(
    @JsonName(name = "paging") val paging: PagingType,
    @JsonName(name = "worlds") val worlds: List<LantaDexResponse>,
)
