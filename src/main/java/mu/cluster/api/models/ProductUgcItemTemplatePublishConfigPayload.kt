package mu.cluster.api.models

import json.JsonName

/**
 * JSON body carrying only the public flag for a template's publish setting.
 */
data class ProductUgcItemTemplatePublishConfigPayload(
  @JsonName("isPublic") val isPublic: Boolean
)
