/*
 * Holds the error body's required detail, title and type strings, plus a status Long left null
 * when the key is missing.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class BadRequestInternalProductUgcItemTemplatePostBulkInvalidateObtainments(
  @JsonName(name = "detail") val detail: String,
  @JsonName(name = "title") val title: String,
  @JsonName(name = "type") val type: String,
  @JsonName(name = "status") val status: Long? = null,
)
