/*
 * Pairs a list of package summaries with SearchPageData, each property bound to the same-named
 * JSON key.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class StoreProductUgcAccessoryTemplatePkgListResponse(
    @JsonName(name = "pageData") val pageData: SearchPageData,
    @JsonName(name = "productUgcAccessoryTemplatePkgs") val productUgcAccessoryTemplatePkgs: List<StoreProductUgcAccessoryTemplatePkgSummaryType>,
)
