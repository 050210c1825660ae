/*
 * Maps detail, title and type as required strings and status as an optional Long that defaults to
 * null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class BadRequestAccountOperation(
    @JsonName(name = "detail") val detail: String,
    @JsonName(name = "title") val title: String,
    @JsonName(name = "type") val type: String,
    @JsonName(name = "status") val status: Long? = null
)
