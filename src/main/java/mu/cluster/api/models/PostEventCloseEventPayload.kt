package mu.cluster.api.models

import json.JsonName

/**
 * The dummy field defaults to false, allowing construction without arguments.
 */
data class PostEventCloseEventPayload(
    @JsonName("dummy")
    val dummy: Boolean? = false
)
