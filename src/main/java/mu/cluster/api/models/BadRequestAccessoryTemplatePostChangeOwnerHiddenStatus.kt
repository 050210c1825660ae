/*
 * Maps a JSON object with keys detail, title, type and status onto four fields; type stays free
 * text and status becomes null when absent.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class BadRequestAccessoryTemplatePostChangeOwnerHiddenStatus(
    @JsonName(name = "detail") val detail: String,
    @JsonName(name = "title") val title: String,
    @JsonName(name = "type") val type: String,
    @JsonName(name = "status") val status: Long? = null
)
