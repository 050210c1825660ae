/*
 * Holds a bad-request error body read through Moshi: detail, title and type are required strings,
 * while status may be absent and defaults to null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class BadRequestInternalProductUgcItemTemplatePostBulkReenableOfficials(
    @JsonName(name = "detail") val detail: String,
    @JsonName(name = "title") val title: String,
    @JsonName(name = "type") val type: String,
    @JsonName(name = "status") val status: Long? = null,
)
