/*
 * Moshi maps this response's JSON keys to a list of item template package summaries plus
 * SearchPageData; neither field is nullable or defaulted.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class StoreProductUgcItemTemplatePkgListResponse(
    @JsonName(name = "pageData")
    val pageData: SearchPageData,
    @JsonName(name = "productUgcItemTemplatePkgs")
    val productUgcItemTemplatePkgs: List<StoreProductUgcItemTemplatePkgSummaryType>
)
