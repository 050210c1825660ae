/*
 * Wraps the JSON templates array as a list of CraftTemplateType values.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class CraftTemplateListResponse(
    @p_2(name = "templates") val templates: List<CraftTemplateType>
)
