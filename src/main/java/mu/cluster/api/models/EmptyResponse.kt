/*
 * Moshi-mapped response whose only field is a required, non-null response string.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class EmptyResponse(
    @JsonName(name = "response") val response: String
)
