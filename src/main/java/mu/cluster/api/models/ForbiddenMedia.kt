package mu.cluster.api.models

import json.JsonName

/**
 * Error body with a free-form type string; status may be absent, so it defaults to null.
 */
data class ForbiddenMedia(
	@JsonName("detail")
    val detail: String,
	@JsonName("title")
    val title: String,
	@JsonName("type")
    val type: String,
	@JsonName("status")
    val status: Long? = null
)
