/*
 * Pairs a list of product UGC item template summaries with SearchPageData, with each JSON key
 * mapped by its annotation.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class StoreProductUgcItemTemplateListResponse(
    @JsonName(name = "pageData")
    val pageData: SearchPageData,
    @JsonName(name = "productUgcItemTemplates")
    val productUgcItemTemplates: List<StoreProductUgcItemTemplateSummaryType>,
)
