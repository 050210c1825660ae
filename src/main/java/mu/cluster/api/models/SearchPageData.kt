package mu.cluster.api.models

import json.JsonName

/**
 * Page numbers for search results; all four are required and non-null.
 */
data class SearchPageData(
    @JsonName("first") val first: Long,
    @JsonName("last") val last: Long,
    @JsonName("next") val next: Long,
    @JsonName("prev") val prev: Long,
)
