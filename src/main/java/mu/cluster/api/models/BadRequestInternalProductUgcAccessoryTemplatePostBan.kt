package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * 400 Bad Request
 */
data class BadRequestInternalProductUgcAccessoryTemplatePostBan(
    @JsonName(name = "detail") val detail: String,

    @JsonName(name = "title") val title: String,

    @JsonName(name = "type") val type: String,

    @JsonName(name = "status") val status: Long? = null
)
