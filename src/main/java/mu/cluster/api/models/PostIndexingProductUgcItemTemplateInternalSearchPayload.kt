/*
 * Moshi JSON payload holding a list of owner user ids under ownerUserIds.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostIndexingProductUgcItemTemplateInternalSearchPayload(
  @JsonName(name = "ownerUserIds") val ownerUserIds: List<String>,
)
