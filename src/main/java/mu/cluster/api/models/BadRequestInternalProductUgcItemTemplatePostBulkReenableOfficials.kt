package mu.cluster.api.models

import json.JsonName

/**
 * Error body for a rejected bulk reenable request; status is optional and defaults to null when
 * absent.
 */
data class BadRequestInternalProductUgcItemTemplatePostBulkReenableOfficials(
    @JsonName("detail") val detail: String,
    @JsonName("title") val title: String,
    @JsonName("type") val type: String,
    @JsonName("status") val status: Long? = null,
)
