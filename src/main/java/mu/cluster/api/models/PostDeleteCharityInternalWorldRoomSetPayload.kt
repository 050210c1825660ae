/*
 * Request body holding the world room set ids in one string field.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class PostDeleteCharityInternalWorldRoomSetPayload(
  @p_2(name = "worldRoomSetIds")
  public val worldRoomSetIds: String
)
