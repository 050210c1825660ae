/*
 * Maps detail, title and type as required strings; status is a nullable Long that defaults to
 * null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class BadRequestAvatarAccessorySet(
    @JsonName(name = "detail") val detail: String,
    @JsonName(name = "title") val title: String,
    @JsonName(name = "type") val type: String,
    @JsonName(name = "status") val status: Long? = null
)
