/*
 * Carries only the room's RoomTosType under the required "roomTos" key.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class RoomEnterTosOnlyResponse(
    @JsonName(name = "roomTos")
    val roomTos: RoomTosType
)
