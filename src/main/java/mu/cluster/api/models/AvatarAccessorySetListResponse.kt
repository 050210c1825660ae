/*
 * Moshi model wrapping a list of AvatarAccessorySetType entries under the JSON key
 * "accessorySets".
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class AvatarAccessorySetListResponse(
  @p_2(name = "accessorySets") val accessorySets: List<AvatarAccessorySetType>,
)
