/*
 * Wraps the accessory template summaries returned by a lookup by IDs in one JSON list field.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class StoreProductUgcAccessoryTemplateByIdsListResponse(
    @p_2(name = "productUgcAccessoryTemplates")
    public val productUgcAccessoryTemplates: List<StoreProductUgcAccessoryTemplateSummaryType>,
)
