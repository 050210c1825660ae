/*
 * Moshi-mapped response holding only a list of hot contents, without paging info.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

public data class LiveActivityHotContentResponse(
    @p_2(name = "contents")
    val contents: List<LiveActivityHotContent>
)
