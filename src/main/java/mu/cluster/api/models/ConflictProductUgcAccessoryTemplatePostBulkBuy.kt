/*
 * Moshi conflict error body with free-text type and a status that is null when not supplied.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ConflictProductUgcAccessoryTemplatePostBulkBuy(
    @JsonName(name = "detail")
    val detail: String,
    @JsonName(name = "title")
    val title: String,
    @JsonName(name = "type")
    val type: String,
    @JsonName(name = "status")
    val status: Long? = null
)
