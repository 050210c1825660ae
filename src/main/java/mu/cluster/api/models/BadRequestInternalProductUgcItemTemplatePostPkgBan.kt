package mu.cluster.api.models

import json.JsonName

/**
 * Error body for a rejected package ban request; status defaults to null when omitted.
 */
data class BadRequestInternalProductUgcItemTemplatePostPkgBan(
    @JsonName("detail") val detail: String,
    @JsonName("title") val title: String,
    @JsonName("type") val type: String,
    @JsonName("status") val status: Long? = null,
)
