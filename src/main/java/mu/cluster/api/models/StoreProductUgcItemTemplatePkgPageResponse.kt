/*
 * Holds the same package summary list as the list response, paired with a PagingType under the
 * "paging" key instead of SearchPageData.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class StoreProductUgcItemTemplatePkgPageResponse(
    @JsonName(name = "paging")
    val paging: PagingType,
    @JsonName(name = "productUgcItemTemplatePkgs")
    val productUgcItemTemplatePkgs: List<StoreProductUgcItemTemplatePkgSummaryType>
)
