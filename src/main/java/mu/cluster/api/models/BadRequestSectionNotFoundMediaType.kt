/*
 * Moshi-mapped error body with free-text detail, title and type, and a status that is null unless
 * supplied.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class BadRequestSectionNotFoundMediaType(
    @JsonName(name = "detail")
    val detail: String,
    @JsonName(name = "title")
    val title: String,
    @JsonName(name = "type")
    val type: String,
    @JsonName(name = "status")
    val status: Long? = null,
)
