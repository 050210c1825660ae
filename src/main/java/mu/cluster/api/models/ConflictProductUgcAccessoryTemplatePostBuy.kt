/*
 * Moshi conflict error body with detail, title, an unconstrained type string and an optional
 * numeric status.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ConflictProductUgcAccessoryTemplatePostBuy(
    @JsonName(name = "detail")
    val detail: String,
    @JsonName(name = "title")
    val title: String,
    @JsonName(name = "type")
    val type: String,
    @JsonName(name = "status")
    val status: Long? = null
)
