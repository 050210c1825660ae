package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * Payload carrying a space tag
 */
data class SpaceTagPayload (
    @JsonName(name = "tag") val tag: String
)
