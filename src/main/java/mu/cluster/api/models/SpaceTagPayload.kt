package mu.cluster.api.models

import json.JsonName

/**
 * Payload carrying a space tag
 */
data class SpaceTagPayload (
    @JsonName(name = "tag") val tag: String
)
