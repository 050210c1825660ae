/*
 * Carries one Moshi-mapped flag, isOwned, about the requesting user.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class StoreProductUgcAccessoryTemplateRequestUserStatusType (
  @JsonName(name = "isOwned") val isOwned: Boolean
)
