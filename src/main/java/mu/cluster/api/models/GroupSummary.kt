/*
 * Holds one group's description, id and name, read from JSON by Moshi.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class GroupSummary(
    @Json(name = "description") val description: String,
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String
)
