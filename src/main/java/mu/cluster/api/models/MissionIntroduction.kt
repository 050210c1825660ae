/*
 * Pairs a mission introduction's description text with the URL of its image.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class MissionIntroduction(
    @Json(name = "description")
    val description: String,

    @Json(name = "imageUrl")
    val imageUrl: String,
)
