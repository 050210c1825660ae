package mu.cluster.api.models

import json.JsonName

/**
 * Error body for a rejected release version create; status may be null.
 */
data class BadRequestInternalReleaseVersionCreate(
    @JsonName("detail") val detail: String,
    @JsonName("title") val title: String,
    @JsonName("type") val type: String,
    @JsonName("status") val status: Long? = null,
)
