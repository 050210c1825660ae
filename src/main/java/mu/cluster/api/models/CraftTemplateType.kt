/*
 * Moshi-mapped model holding a template's id, its name and a list of thumbnail URL strings.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class CraftTemplateType(
    @p_2(name = "id")
    val id: String,
    @p_2(name = "name")
    val name: String,
    @p_2(name = "thumbnailUrls")
    val thumbnailUrls: List<String>
)
