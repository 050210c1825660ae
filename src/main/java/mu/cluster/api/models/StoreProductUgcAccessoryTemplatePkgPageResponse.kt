/*
 * Carries package summaries with PagingType paging; it uses the list response's summary type but
 * different paging.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class StoreProductUgcAccessoryTemplatePkgPageResponse(
    @JsonName(name = "paging") val paging: PagingType,
    @JsonName(name = "productUgcAccessoryTemplatePkgs") val productUgcAccessoryTemplatePkgs: List<StoreProductUgcAccessoryTemplatePkgSummaryType>,
)
