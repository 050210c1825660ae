package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * Answer record for a question; choiceId defaults to null when absent.
 */
data class WorldRoomSetQuestionAnswerResponse(
    // The selected answer, or null
    @JsonName(name = "choiceId") val choiceId: String? = null,
)
