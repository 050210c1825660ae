/*
 * Moshi model of a conflict error body whose type is a free String, not an enum.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ConflictProductUgcAccessoryTemplatePkgPostBuy(
    @JsonName(name = "detail")
    val detail: String,
    @JsonName(name = "title")
    val title: String,
    @JsonName(name = "type")
    val type: String,
    @JsonName(name = "status")
    val status: Long? = null
)
