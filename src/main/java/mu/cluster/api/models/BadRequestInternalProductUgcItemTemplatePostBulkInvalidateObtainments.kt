package mu.cluster.api.models

import json.JsonName

/**
 * Error body for bulk invalidating obtainments; only status may be missing, defaulting to null.
 */
data class BadRequestInternalProductUgcItemTemplatePostBulkInvalidateObtainments(
  @JsonName("detail") val detail: String,
  @JsonName("title") val title: String,
  @JsonName("type") val type: String,
  @JsonName("status") val status: Long? = null,
)
