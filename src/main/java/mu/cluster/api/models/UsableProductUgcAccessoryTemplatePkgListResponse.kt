/*
 * Moshi-decoded page of template package search results: paging info from "pageData" plus package
 * summaries under "productUgcAccessoryTemplatePkgs".
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class UsableProductUgcAccessoryTemplatePkgListResponse(
    @JsonName(name = "pageData")
    val pageData: SearchPageData,
    @JsonName(name = "productUgcAccessoryTemplatePkgs")
    val productUgcAccessoryTemplatePkgs: List<UsableProductUgcAccessoryTemplatePkgSummaryType>
)
