/*
 * Moshi response model that pairs search paging data with a list of item templates, each field
 * mapped to an explicit JSON key.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class OwnTicketExchangeableCandidateProductUgcItemTemplateListResponse(
  @JsonName(name = "pageData") val pageData: SearchPageData,
  @JsonName(name = "productUgcItemTemplates") val productUgcItemTemplates: List<OwnProductUgcItemTemplateForTicketExchangeType>,
)
