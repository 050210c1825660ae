package mu.cluster.api.models

import ff.p_2

/**
 * indexedCount is a Long, reporting how many items were indexed.
 */
data class InternalSearchIndexingProductUgcResultResponse(
    @p_2(name = "indexedCount") val indexedCount: Long,
)
