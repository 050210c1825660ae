/*
 * Pairs a page of OwnItemTemplateForProductizingType entries with its SearchPageData. Neither
 * field has a default, so both keys are required.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

public data class OwnItemTemplateForProductizingListResponse(
    @JsonName(name = "ownItemTemplates")
    public val ownItemTemplates: kotlin.collections.List<mu.cluster.api.models.OwnItemTemplateForProductizingType>,
    @JsonName(name = "pageData")
    public val pageData: mu.cluster.api.models.SearchPageData,
)
