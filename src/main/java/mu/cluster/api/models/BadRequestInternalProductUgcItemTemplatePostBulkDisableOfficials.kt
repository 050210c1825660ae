package mu.cluster.api.models

import json.JsonName

/**
 * Error body for bulk disabling officials; detail, title and type are required, status may be
 * absent.
 */
data class BadRequestInternalProductUgcItemTemplatePostBulkDisableOfficials(
  @JsonName("detail") val detail: String,
  @JsonName("title") val title: String,
  @JsonName("type") val type: String,
  @JsonName("status") val status: Long? = null,
)
