/*
 * Moshi model wrapping a single accessorySetId string.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class AvatarAccessorySetCreationResult(
  @p_2(name = "accessorySetId") val accessorySetId: String,
)
