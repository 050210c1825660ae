/*
 * Wraps the single isPublic flag of a package's publish configuration.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ProductUgcItemTemplatePkgPublishConfigPayload(
  @JsonName(name = "isPublic") val isPublic: Boolean
)
