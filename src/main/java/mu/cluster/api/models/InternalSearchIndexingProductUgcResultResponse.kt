/*
 * Moshi-mapped response that reports indexedCount as a Long, not an Int.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class InternalSearchIndexingProductUgcResultResponse(
    @p_2(name = "indexedCount") val indexedCount: Long,
)
