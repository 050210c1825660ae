/*
 * Carries an error body whose detail, title and type strings are required, while the numeric
 * status may be omitted as null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class BadRequestInternalProductUgcItemTemplatePostBulkDisableOfficials(
  @JsonName(name = "detail") val detail: String,
  @JsonName(name = "title") val title: String,
  @JsonName(name = "type") val type: String,
  @JsonName(name = "status") val status: Long? = null,
)
