/*
 * Wraps the JSON contents array as a list of VarietyContent items.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class VarietyContentResponse(
    @p_2(name = "contents")
    val contents: List<VarietyContent>
)
