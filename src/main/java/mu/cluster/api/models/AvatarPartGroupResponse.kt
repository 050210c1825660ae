/*
 * Moshi-mapped response wrapping a required groups list of AvatarPartGroup entries, each with its
 * own display order.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

@kotlin.Suppress("UNUSED_PARAMETER", "unused")
data class AvatarPartGroupResponse(
    @p_2(name = "groups") val groups: kotlin.collections.List<mu.cluster.api.models.AvatarPartGroup>,
)
