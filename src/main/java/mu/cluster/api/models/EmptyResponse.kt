package mu.cluster.api.models

import ff.JsonName

/**
 * The body is read from a single non-null response string field.
 */
data class EmptyResponse(
    @JsonName("response") val response: String
)
