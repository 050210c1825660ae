/*
 * Moshi model holding a name and a proto string, without the setIndex that the creation payload
 * takes.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class AvatarAccessorySetUpdatePayload(
  @p_2(name = "accessorySetName") val accessorySetName: String,
  @p_2(name = "proto") val proto: String,
)
