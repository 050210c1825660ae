/*
 * Inbox-list error body: detail, title and type are required, while status defaults to null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class BadRequestInboxList(
    @JsonName(name = "detail") val detail: String,
    @JsonName(name = "title") val title: String,
    @JsonName(name = "type") val type: String,
    @JsonName(name = "status") val status: Long? = null,
)
