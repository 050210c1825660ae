/*
 * Moshi-mapped body carrying a name and avatarData, the latter held as a plain String.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class CreateClosetPayload(
    @p_2(name = "avatarData")
    val avatarData: String,
    @p_2(name = "name")
    val name: String
)
