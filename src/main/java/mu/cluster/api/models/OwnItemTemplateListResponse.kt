/*
 * Has the same shape as the productizing list response, but its entries are OwnItemTemplateType,
 * and both fields are required.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

public data class OwnItemTemplateListResponse(
    @JsonName(name = "ownItemTemplates")
    public val ownItemTemplates: kotlin.collections.List<mu.cluster.api.models.OwnItemTemplateType>,
    @JsonName(name = "pageData")
    public val pageData: mu.cluster.api.models.SearchPageData,
)
