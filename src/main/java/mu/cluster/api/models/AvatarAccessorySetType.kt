/*
 * Moshi model for one accessory set, with the creation payload's three fields plus accessorySetId
 * and an isCurrent flag.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class AvatarAccessorySetType(
  @p_2(name = "accessorySetId") val accessorySetId: String,
  @p_2(name = "accessorySetName") val accessorySetName: String,
  @p_2(name = "isCurrent") val isCurrent: Boolean,
  @p_2(name = "proto") val proto: String,
  @p_2(name = "setIndex") val setIndex: Long,
)
