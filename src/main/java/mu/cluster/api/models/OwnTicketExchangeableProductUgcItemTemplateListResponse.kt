/*
 * Moshi response model carrying one item template list and, unlike the candidate response, no
 * pageData.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class OwnTicketExchangeableProductUgcItemTemplateListResponse(
  @JsonName(name = "productUgcItemTemplates") val productUgcItemTemplates: List<OwnProductUgcItemTemplateForTicketExchangeType>,
)
