/*
 * Moshi-mapped response reporting whether a current accessory set exists; currentAccessorySet has
 * a null default, so it may be absent.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

@kotlin.Suppress("UNUSED_PARAMETER", "unused")
data class AvatarCurrentAccessorySetResponse(
    @p_2(name = "isCurrentAccessorySetExist") val isCurrentAccessorySetExist: kotlin.Boolean,
    @p_2(name = "currentAccessorySet") val currentAccessorySet: mu.cluster.api.models.CurrentAvatarAccessorySetType? = null,
)
