/*
 * Avatar-maker error body holding detail, title and type text, with status nullable and null by
 * default.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class BadRequestInternalAvatarMaker(
    @JsonName(name = "detail") val detail: String,
    @JsonName(name = "title") val title: String,
    @JsonName(name = "type") val type: String,
    @JsonName(name = "status") val status: Long? = null,
)
