package mu.cluster.api.models

import json.JsonName

/**
 * Error body for bulk distribute; status stays null unless the response includes it.
 */
data class BadRequestInternalProductUgcItemTemplatePostBulkDistribute(
  @JsonName("detail") val detail: String,
  @JsonName("title") val title: String,
  @JsonName("type") val type: String,
  @JsonName("status") val status: Long? = null,
)
