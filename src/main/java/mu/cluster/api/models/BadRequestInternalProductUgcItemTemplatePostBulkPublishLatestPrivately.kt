package mu.cluster.api.models

import json.JsonName

/**
 * Error body for bulk private publishing; the three strings are required, status defaults to null.
 */
data class BadRequestInternalProductUgcItemTemplatePostBulkPublishLatestPrivately(
  @JsonName("detail") val detail: String,
  @JsonName("title") val title: String,
  @JsonName("type") val type: String,
  @JsonName("status") val status: Long? = null,
)
