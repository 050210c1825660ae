/*
 * Pairs a SearchPageData with a list of accessory-template entries, which Moshi decodes from the
 * pageData and productUgcAccessoryTemplates keys.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class OwnTicketExchangeableCandidateProductUgcAccessoryTemplateListResponse(
    @JsonName(name = "pageData") val pageData :SearchPageData,
    @JsonName(name = "productUgcAccessoryTemplates") val productUgcAccessoryTemplates :List<OwnProductUgcAccessoryTemplateForTicketExchangeType>
) {
}
