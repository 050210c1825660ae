/*
 * Moshi model for a starter template: its id, display name and thumbnail URL.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class CraftStarterTemplate(
    @p_2(name = "id") val id: String,
    @p_2(name = "name") val name: String,
    @p_2(name = "thumbnailUrl") val thumbnailUrl: String
)
