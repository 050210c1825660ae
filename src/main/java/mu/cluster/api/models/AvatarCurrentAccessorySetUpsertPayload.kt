/*
 * Moshi-mapped request body carrying one required accessorySetId string, serialized under the JSON
 * field accessorySetId.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

@kotlin.Suppress("UNUSED_PARAMETER", "unused")
data class AvatarCurrentAccessorySetUpsertPayload(
    @p_2(name = "accessorySetId") val accessorySetId: kotlin.String,
)
