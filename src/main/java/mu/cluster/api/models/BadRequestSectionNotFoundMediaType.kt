package mu.cluster.api.models

import json.JsonName

/**
 * Type is a free String, so no value set is enforced here.
 */
data class BadRequestSectionNotFoundMediaType(
    @JsonName("detail")
    val detail: String,
    @JsonName("title")
    val title: String,
    @JsonName("type")
    val type: String,
    @JsonName("status")
    val status: Long? = null,
)
