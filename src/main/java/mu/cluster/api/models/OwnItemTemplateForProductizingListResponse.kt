package mu.cluster.api.models

import json.JsonName

/**
 * Both fields are non-nullable with no defaults, unlike OwnAvatarPartsResponse.parts.
 */
public data class OwnItemTemplateForProductizingListResponse(
    @JsonName("ownItemTemplates")
    public val ownItemTemplates: kotlin.collections.List<mu.cluster.api.models.OwnItemTemplateForProductizingType>,
    @JsonName("pageData")
    public val pageData: mu.cluster.api.models.SearchPageData,
)
