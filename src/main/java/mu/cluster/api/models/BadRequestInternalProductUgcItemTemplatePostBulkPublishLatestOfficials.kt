/*
 * Moshi maps each JSON key to the same-named property; detail, title and type must be strings,
 * status defaults to null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class BadRequestInternalProductUgcItemTemplatePostBulkPublishLatestOfficials(
  @JsonName(name = "detail") val detail: String,
  @JsonName(name = "title") val title: String,
  @JsonName(name = "type") val type: String,
  @JsonName(name = "status") val status: Long? = null,
)
