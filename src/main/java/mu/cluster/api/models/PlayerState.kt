/*
 * Binds a user id to a single state string, both read from JSON keys of the same name.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PlayerState(
    @JsonName(name = "state") val state: String,
    @JsonName(name = "userId") val userId: String
)
