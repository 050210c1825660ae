package mu.cluster.api.models

import com.squareup.moshi.Json

/**
 * One mission the server lists for this client; callers match missions by id only.
 */
data class Mission(
    @Json(name = "id")
    val id: String,
)
