/*
 * Carries the world room set IDs as one required string under JSON key worldRoomSetIds.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostDeleteInappropriateInternalWorldRoomSetPayload(
  @JsonName(name = "worldRoomSetIds") val worldRoomSetIds: String,
)
