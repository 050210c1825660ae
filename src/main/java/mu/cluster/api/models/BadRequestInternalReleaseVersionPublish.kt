package mu.cluster.api.models

import json.JsonName

/**
 * Error body for a rejected release version publish; status may be null.
 */
data class BadRequestInternalReleaseVersionPublish(
    @JsonName("detail") val detail: String,
    @JsonName("title") val title: String,
    @JsonName("type") val type: String,
    @JsonName("status") val status: Long? = null,
)
