/*
 * Moshi response model holding only the accessory template list, read from the
 * "productUgcAccessoryTemplates" key.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class OwnTicketExchangeableProductUgcAccessoryTemplateListResponse(
  @JsonName(name = "productUgcAccessoryTemplates") val productUgcAccessoryTemplates: List<OwnProductUgcAccessoryTemplateForTicketExchangeType>,
)
