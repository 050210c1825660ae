package mu.cluster.api.models

import ff.JsonName

/**
 * Holds emotion IDs as strings; the list may be empty.
 */
data class EmotionGroupResponse(
    @JsonName("emotionIds") val emotionIds: List<String>
)
