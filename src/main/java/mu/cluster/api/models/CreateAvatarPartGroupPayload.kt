/*
 * Moshi-mapped body carrying a name string and the fittingFor string it targets.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class CreateAvatarPartGroupPayload(
    @p_2(name = "fittingFor")
    val fittingFor: String,
    @p_2(name = "name")
    val name: String
)
