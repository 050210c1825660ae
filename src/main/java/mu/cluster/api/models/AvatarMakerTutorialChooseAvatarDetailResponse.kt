/*
 * Moshi-mapped response holding one required avatarData string, read from the JSON field of the
 * same name.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

@kotlin.Suppress("UNUSED_PARAMETER", "unused")
data class AvatarMakerTutorialChooseAvatarDetailResponse(
    @p_2(name = "avatarData") val avatarData: kotlin.String,
)
