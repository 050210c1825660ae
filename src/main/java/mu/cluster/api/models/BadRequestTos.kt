/*
 * Maps an error payload's detail, title and type strings through Moshi, with status left null
 * unless it is given.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class BadRequestTos(
    @JsonName(name = "detail") val detail: String,
    @JsonName(name = "title") val title: String,
    @JsonName(name = "type") val type: String,
    @JsonName(name = "status") val status: Long? = null,
)
