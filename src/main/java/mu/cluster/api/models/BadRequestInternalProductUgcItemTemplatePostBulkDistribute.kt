/*
 * Binds JSON fields detail, title and type to non-null strings, and status to a nullable Long that
 * defaults to null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class BadRequestInternalProductUgcItemTemplatePostBulkDistribute(
  @JsonName(name = "detail") val detail: String,
  @JsonName(name = "title") val title: String,
  @JsonName(name = "type") val type: String,
  @JsonName(name = "status") val status: Long? = null,
)
