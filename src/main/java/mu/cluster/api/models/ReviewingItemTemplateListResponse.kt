/*
 * Moshi-mapped page of results: paging metadata in SearchPageData plus a list of
 * ReviewingItemTemplateType entries.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class ReviewingItemTemplateListResponse(
    @p_2(name = "pageData")
    val pageData: SearchPageData,

    @p_2(name = "reviewingItemTemplates")
    val reviewingItemTemplates: List<ReviewingItemTemplateType>,
)
