/*
 * Holds two Moshi-mapped lists: entire-body bases, and parts of type UsableAvatarPartResponse.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class UsableAvatarPartsResponse(
    @JsonName(name = "entireBodyBases") val entireBodyBases: List<UsableAvatarEntireBodyBaseResponse>,
    @JsonName(name = "parts") val parts: List<UsableAvatarPartResponse>
)
