package mu.cluster.api.models

import json.JsonName

/**
 * Same shape as the productizing list response, but holds OwnItemTemplateType entries.
 */
public data class OwnItemTemplateListResponse(
    @JsonName("ownItemTemplates")
    public val ownItemTemplates: kotlin.collections.List<mu.cluster.api.models.OwnItemTemplateType>,
    @JsonName("pageData")
    public val pageData: mu.cluster.api.models.SearchPageData,
)
