package mu.cluster.api.models

import ff.JsonName

/**
 * pageData carries paging for this list, so the list holds only one page of results.
 */
data class OwnTicketExchangeableCandidateProductUgcAccessoryTemplateListResponse(
    @JsonName("pageData") val pageData :SearchPageData,
    @JsonName("productUgcAccessoryTemplates") val productUgcAccessoryTemplates :List<OwnProductUgcAccessoryTemplateForTicketExchangeType>
) {
}
