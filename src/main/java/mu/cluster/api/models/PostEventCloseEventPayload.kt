/*
 * Request body with one nullable dummy flag, defaulting to false.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostEventCloseEventPayload(
    @JsonName(name = "dummy")
    val dummy: Boolean? = false
)
