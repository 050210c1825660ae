/*
 * Holds the same summary list as the list response, but pairs it with PagingType under the
 * "paging" key.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class StoreProductUgcItemTemplatePageResponse(
    @JsonName(name = "paging")
    val paging: PagingType,
    @JsonName(name = "productUgcItemTemplates")
    val productUgcItemTemplates: List<StoreProductUgcItemTemplateSummaryType>,
)
