/*
 * Like PlayerState, except that the state key holds a list of State values instead of one string.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PlayerStateV2(
    @JsonName(name = "state") val state: List<State>,
    @JsonName(name = "userId") val userId: String
)
