package mu.cluster.api.models

import json.JsonName

/**
 * Error body for a rejected lobby pickup file request; only status may be omitted, defaulting
 * null.
 */
data class BadRequestInternalProductUgcItemTemplatePostLobbyPickupFile(
    @JsonName("detail") val detail: String,
    @JsonName("title") val title: String,
    @JsonName("type") val type: String,
    @JsonName("status") val status: Long? = null,
)
