package mu.cluster.api.models

import json.JsonName

/**
 * Unlike the candidate list, this response carries no pageData, so the whole list arrives at once.
 */
data class OwnTicketExchangeableProductUgcAccessoryTemplateListResponse(
  @JsonName(name = "productUgcAccessoryTemplates") val productUgcAccessoryTemplates: List<OwnProductUgcAccessoryTemplateForTicketExchangeType>,
)
