/*
 * Request body with a lone nullable dummy flag that falls back to false when not given.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostCheckForValidAuthAccountPayload(
    @JsonName(name = "dummy")
    val dummy: Boolean? = false
)
