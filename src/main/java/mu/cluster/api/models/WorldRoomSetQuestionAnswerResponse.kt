package mu.cluster.api.models

import json.JsonName

/**
 * Answer record for a question; choiceId defaults to null when absent.
 */
data class WorldRoomSetQuestionAnswerResponse(
    // The selected answer, or null
    @JsonName("choiceId") val choiceId: String? = null,
)
