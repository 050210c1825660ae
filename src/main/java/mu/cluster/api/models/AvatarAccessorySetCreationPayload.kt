/*
 * Moshi model with an accessory set name, a proto string and a Long setIndex, but no id.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class AvatarAccessorySetCreationPayload(
  @p_2(name = "accessorySetName") val accessorySetName: String,
  @p_2(name = "proto") val proto: String,
  @p_2(name = "setIndex") val setIndex: Long,
)
