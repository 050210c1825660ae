/*
 * Moshi-mapped response that wraps a non-null list of ItemTemplateType entries.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ItemTemplateListResponse(
    @JsonName(name = "itemTemplates")
    val itemTemplates: List<ItemTemplateType>
)
