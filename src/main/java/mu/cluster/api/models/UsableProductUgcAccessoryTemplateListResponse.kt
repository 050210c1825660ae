/*
 * Moshi-decoded page of template search results: paging info from "pageData" plus template
 * summaries under "productUgcAccessoryTemplates".
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class UsableProductUgcAccessoryTemplateListResponse(
    @JsonName(name = "pageData")
    val pageData: SearchPageData,
    @JsonName(name = "productUgcAccessoryTemplates")
    val productUgcAccessoryTemplates: List<UsableProductUgcAccessoryTemplateSummaryType>
)
