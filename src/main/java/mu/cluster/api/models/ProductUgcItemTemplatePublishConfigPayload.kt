/*
 * Holds a single isPublic flag, with the same field as the package publish config.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ProductUgcItemTemplatePublishConfigPayload(
  @JsonName(name = "isPublic") val isPublic: Boolean
)
