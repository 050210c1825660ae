/*
 * Wraps the JSON templates array as a list of starter templates.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class CraftStarterTemplateListResponse(
    @p_2(name = "templates") val templates: List<CraftStarterTemplate>
)
