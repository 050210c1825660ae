/*
 * Wraps the persistedPlayerStateKeys string list decoded from world descriptor JSON.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

public data class WorldDescriptorMediaType(
    @JsonName(name = "persistedPlayerStateKeys") val persistedPlayerStateKeys: List<String>
)
