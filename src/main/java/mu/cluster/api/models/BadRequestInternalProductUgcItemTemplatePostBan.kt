package mu.cluster.api.models

import json.JsonName

/**
 * Error body for a bad ban request; status is optional, defaulting to null when the JSON omits it.
 */
data class BadRequestInternalProductUgcItemTemplatePostBan(
  @JsonName("detail") val detail: String,
  @JsonName("title") val title: String,
  @JsonName("type") val type: String,
  @JsonName("status") val status: Long? = null,
)
