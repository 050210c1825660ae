/*
 * Moshi-mapped response carrying a group as a list of emotion ID strings.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class EmotionGroupResponse(
    @JsonName(name = "emotionIds") val emotionIds: List<String>
)
