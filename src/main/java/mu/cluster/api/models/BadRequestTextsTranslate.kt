/*
 * Holds an error body whose JSON keys map by Moshi name to detail, title, type and an optional
 * status.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class BadRequestTextsTranslate(
    @JsonName(name = "detail") val detail: String,
    @JsonName(name = "title") val title: String,
    @JsonName(name = "type") val type: String,
    @JsonName(name = "status") val status: Long? = null,
)
