package mu.cluster.api.models

import json.JsonName

/**
 * A question with its choices; list order is kept as received.
 */
data class WorldRoomSetQuestionResponse(
    // The answers the player can choose from
    @JsonName("choices") val choices: List<WorldRoomSetQuestionChoiceType>,
    
    // The ID of the question
    @JsonName("questionId") val questionId: String,
    
    // The text of the question
    @JsonName("text") val text: String,
)
