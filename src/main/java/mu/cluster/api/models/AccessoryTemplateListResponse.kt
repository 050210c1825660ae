/*
 * Moshi model of a JSON object whose accessoryTemplates array holds AccessoryTemplateType items.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class AccessoryTemplateListResponse (
    @p_2(name = "accessoryTemplates") val accessoryTemplates: List<AccessoryTemplateType>
)
