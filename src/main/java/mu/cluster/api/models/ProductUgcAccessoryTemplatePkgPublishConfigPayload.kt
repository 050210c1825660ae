/*
 * Single Boolean body serialized by Moshi under the key isPublic.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ProductUgcAccessoryTemplatePkgPublishConfigPayload(
  @JsonName(name = "isPublic")
  val isPublic: Boolean
)
