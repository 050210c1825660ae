package mu.cluster.api.models

import json.JsonName

/**
 * Error body for a rejected tutorial usable request; detail, title and type are required, status
 * optional.
 */
data class BadRequestInternalProductUgcItemTemplatePostTutorialUsable(
    @JsonName("detail") val detail: String,
    @JsonName("title") val title: String,
    @JsonName("type") val type: String,
    @JsonName("status") val status: Long? = null,
)
