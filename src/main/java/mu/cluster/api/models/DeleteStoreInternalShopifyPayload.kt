/*
 * Moshi-mapped request body holding only the required storeDomain string.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

public data class DeleteStoreInternalShopifyPayload(
  @JsonName(name = "storeDomain")
  public val storeDomain: String,
)
