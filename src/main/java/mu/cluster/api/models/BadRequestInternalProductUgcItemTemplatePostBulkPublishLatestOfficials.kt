package mu.cluster.api.models

import json.JsonName

/**
 * Error body for bulk publishing latest officials; status is nullable Long, null when not sent.
 */
data class BadRequestInternalProductUgcItemTemplatePostBulkPublishLatestOfficials(
  @JsonName("detail") val detail: String,
  @JsonName("title") val title: String,
  @JsonName("type") val type: String,
  @JsonName("status") val status: Long? = null,
)
