package mu.cluster.api.models

import json.JsonName

/**
 * currentVPoint is a Long; histories is non-null, but it may be empty.
 */
data class VPointHistoryResponse(
    @JsonName("currentVPoint")
    val currentVPoint: Long,
    @JsonName("histories")
    val histories: List<VPointHistory>
)
