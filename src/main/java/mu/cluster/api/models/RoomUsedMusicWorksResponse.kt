/*
 * Wraps the list of used music works decoded from the "works" field.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class RoomUsedMusicWorksResponse(
    @Json(name = "works") val works: List<RoomUsedMusicWorkResponse>
)
