/*
 * Carries a progress count for the item with the given id.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class MissionProgress(
    @Json(name = "id")
    val id: String,

    @Json(name = "progress")
    val progress: Long,
)
