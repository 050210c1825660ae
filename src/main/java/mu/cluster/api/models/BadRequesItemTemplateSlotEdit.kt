/*
 * Holds an error body of detail, title and type strings, plus a numeric status that may be null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class BadRequesItemTemplateSlotEdit(
    @JsonName(name = "detail")
    val detail: String,
    @JsonName(name = "title")
    val title: String,
    @JsonName(name = "type")
    val type: String,
    @JsonName(name = "status")
    val status: Long? = null,
)
