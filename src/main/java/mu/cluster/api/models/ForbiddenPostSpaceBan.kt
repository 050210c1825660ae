package mu.cluster.api.models

import json.JsonName

/**
 * Forbidden error body; type stays a plain string, status is optional.
 */
data class ForbiddenPostSpaceBan(
	@JsonName("detail")
    val detail: String,
	@JsonName("title")
    val title: String,
	@JsonName("type")
    val type: String,
	@JsonName("status")
    val status: Long? = null
)
