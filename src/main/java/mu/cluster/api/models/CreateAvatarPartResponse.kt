/*
 * Moshi-mapped response wrapping the single avatarPartId string the server returns.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class CreateAvatarPartResponse(
    @p_2(name = "avatarPartId")
    val avatarPartId: String
)
