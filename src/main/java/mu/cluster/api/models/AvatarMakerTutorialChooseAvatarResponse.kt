/*
 * Moshi-mapped list entry pairing an avatar id with its thumbnailUrl; both are required, non-null
 * strings.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

@kotlin.Suppress("UNUSED_PARAMETER", "unused")
data class AvatarMakerTutorialChooseAvatarResponse(
    @p_2(name = "id") val id: kotlin.String,
    @p_2(name = "thumbnailUrl") val thumbnailUrl: kotlin.String,
)
