package mu.cluster.api.models

import json.JsonName

data class UsableProductUgcAccessoryTemplateListResponse(
    @JsonName(name = "pageData")
    val pageData: SearchPageData,
    @JsonName(name = "productUgcAccessoryTemplates")
    val productUgcAccessoryTemplates: List<UsableProductUgcAccessoryTemplateSummaryType>
)
