/*
 * Room-state body with text data, an untyped json value and an optional overwrite flag.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostRoomStateInternalRoomStatePayload(
    @JsonName(name = "data") val data: String? = null,
    @JsonName(name = "json") val json: Any? = null,
    @JsonName(name = "overwrite") val overwrite: Boolean? = null
)
