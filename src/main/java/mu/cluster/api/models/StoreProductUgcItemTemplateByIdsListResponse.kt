/*
 * Moshi model wrapping a single list of item template summaries, read from the JSON key
 * productUgcItemTemplates.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class StoreProductUgcItemTemplateByIdsListResponse(
    @JsonName(name = "productUgcItemTemplates") val productUgcItemTemplates: List<StoreProductUgcItemTemplateSummaryType>
)
