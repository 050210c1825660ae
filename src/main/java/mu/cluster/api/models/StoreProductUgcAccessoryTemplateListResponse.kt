/*
 * Pairs a list of store accessory template summaries with the SearchPageData that Moshi decodes
 * alongside them.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class StoreProductUgcAccessoryTemplateListResponse(
    @JsonName(name = "pageData") val pageData: SearchPageData,
    @JsonName(name = "productUgcAccessoryTemplates") val productUgcAccessoryTemplates: List<StoreProductUgcAccessoryTemplateSummaryType>
)
