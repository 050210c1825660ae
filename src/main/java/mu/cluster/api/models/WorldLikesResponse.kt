/*
 * Moshi model for a list of liked worlds under the key worlds.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class WorldLikesResponse(
    @Json(name = "worlds")
    val worlds: List<WorldLikeResponse>
)
