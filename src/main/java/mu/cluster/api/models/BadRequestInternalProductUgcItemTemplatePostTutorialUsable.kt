/*
 * Models a bad-request error body mapped by Moshi; the three string fields are non-null, and
 * status is nullable with a null default.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class BadRequestInternalProductUgcItemTemplatePostTutorialUsable(
    @JsonName(name = "detail") val detail: String,
    @JsonName(name = "title") val title: String,
    @JsonName(name = "type") val type: String,
    @JsonName(name = "status") val status: Long? = null,
)
