/*
 * Moshi-mapped error body shaped like InvalidFile, with detail, title and type text and a status
 * that defaults to null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class InvalidatedAccessToken(
    @JsonName(name = "detail")
    val detail: String,

    @JsonName(name = "title")
    val title: String,

    @JsonName(name = "type")
    val type: String,

    @JsonName(name = "status")
    val status: Long? = null
)
