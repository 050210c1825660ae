/*
 * Error-style body where detail, title and type are required, and status is nullable and may be
 * missing from the JSON.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class CoinBuyTimeOut(
    @JsonName(name = "detail") val detail: String,
    @JsonName(name = "title") val title: String,
    @JsonName(name = "type") val type: String,
    @JsonName(name = "status") val status: Long? = null
)
