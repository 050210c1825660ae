package mu.cluster.api.models

import json.JsonName

/**
 * Error body for a timed-out coin purchase; status is optional and defaults to null.
 */
data class CoinBuyTimeOut(
    @JsonName("detail") val detail: String,
    @JsonName("title") val title: String,
    @JsonName("type") val type: String,
    @JsonName("status") val status: Long? = null
)
