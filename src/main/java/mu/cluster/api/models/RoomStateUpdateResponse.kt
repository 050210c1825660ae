/*
 * Response to a room state update, carrying the version as a required string.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class RoomStateUpdateResponse(
    @p_2(name = "version")
    val version: String
)
