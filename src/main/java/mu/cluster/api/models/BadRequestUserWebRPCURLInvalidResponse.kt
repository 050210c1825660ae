package mu.cluster.api.models

import json.JsonName

/**
 * Body of a bad-request error. detail, title and type are required. status may be absent and then
 * stays null.
 */
data class BadRequestUserWebRPCURLInvalidResponse(
    @JsonName("detail")
    val detail: String,
    @JsonName("title")
    val title: String,
    @JsonName("type")
    val type: String,
    @JsonName("status")
    val status: Long? = null,
)
