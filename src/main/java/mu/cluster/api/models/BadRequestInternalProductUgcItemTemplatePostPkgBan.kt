/*
 * Carries a bad-request error body for Moshi, with required detail, title and type strings and an
 * optional numeric status defaulting to null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class BadRequestInternalProductUgcItemTemplatePostPkgBan(
    @JsonName(name = "detail") val detail: String,
    @JsonName(name = "title") val title: String,
    @JsonName(name = "type") val type: String,
    @JsonName(name = "status") val status: Long? = null,
)
