package mu.cluster.api.models

import json.JsonName

/**
 * JSON body carrying only the public flag for a package's publish setting.
 */
data class ProductUgcItemTemplatePkgPublishConfigPayload(
  @JsonName("isPublic") val isPublic: Boolean
)
