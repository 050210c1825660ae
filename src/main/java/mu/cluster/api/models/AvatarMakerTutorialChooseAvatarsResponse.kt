/*
 * Moshi-mapped wrapper whose avatars field is a non-null list of
 * AvatarMakerTutorialChooseAvatarResponse entries, each holding an id and thumbnailUrl.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

@kotlin.Suppress("UNUSED_PARAMETER", "unused")
data class AvatarMakerTutorialChooseAvatarsResponse(
    @p_2(name = "avatars") val avatars: kotlin.collections.List<mu.cluster.api.models.AvatarMakerTutorialChooseAvatarResponse>,
)
