/*
 * Moshi model for a JSON object holding craft members under briroRel.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class CraftMemberListResponse(
    @Json(name = "briroRel")
    val briroRel: List<CraftMemberType>
)
