/*
 * Pairs the same store accessory template summary list with PagingType paging instead of
 * SearchPageData.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class StoreProductUgcAccessoryTemplatePageResponse(
    @JsonName(name = "paging") val paging: PagingType,
    @JsonName(name = "productUgcAccessoryTemplates") val productUgcAccessoryTemplates: List<StoreProductUgcAccessoryTemplateSummaryType>
)
