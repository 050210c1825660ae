/*
 * Moshi model of paging positions first, last, next and prev, each a non-null Long.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class SearchPageData(
    @JsonName(name = "first") val first: Long,
    @JsonName(name = "last") val last: Long,
    @JsonName(name = "next") val next: Long,
    @JsonName(name = "prev") val prev: Long,
)
