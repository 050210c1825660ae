/*
 * Wraps the current vPoint balance together with the list of history entries.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class VPointHistoryResponse(
    @JsonName(name = "currentVPoint")
    val currentVPoint: Long,
    @JsonName(name = "histories")
    val histories: List<VPointHistory>
)
