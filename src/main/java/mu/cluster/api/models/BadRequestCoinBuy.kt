/*
 * Decoded by Moshi from a bad-request error body, with an unrestricted string type and an optional
 * status.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

public data class BadRequestCoinBuy(
    @JsonName(name = "detail")
    val detail: String,
    @JsonName(name = "title")
    val title: String,
    @JsonName(name = "type")
    val type: String,
    @JsonName(name = "status")
    val status: Long? = null
)
