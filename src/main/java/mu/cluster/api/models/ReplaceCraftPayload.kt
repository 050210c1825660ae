/*
 * Moshi-mapped body holding one required starterTemplateId string under that key.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class ReplaceCraftPayload(
    @p_2(name = "starterTemplateId")
    val starterTemplateId: String,
)
