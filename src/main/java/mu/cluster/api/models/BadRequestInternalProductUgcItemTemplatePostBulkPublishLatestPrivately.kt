/*
 * Holds detail, title and type as required strings and status as an optional Long, each bound by
 * Moshi to its same-named JSON key.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class BadRequestInternalProductUgcItemTemplatePostBulkPublishLatestPrivately(
  @JsonName(name = "detail") val detail: String,
  @JsonName(name = "title") val title: String,
  @JsonName(name = "type") val type: String,
  @JsonName(name = "status") val status: Long? = null,
)
