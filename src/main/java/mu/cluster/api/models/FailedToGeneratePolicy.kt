/*
 * Decodes an error body with detail, title and type strings, where status is optional and is null
 * when absent.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class FailedToGeneratePolicy(
    @JsonName(name = "detail")
    val detail: String,
    @JsonName(name = "title")
    val title: String,
    @JsonName(name = "type")
    val type: String,
    @JsonName(name = "status")
    val status: Long? = null
)
