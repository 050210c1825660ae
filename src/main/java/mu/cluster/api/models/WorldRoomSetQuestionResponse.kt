package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * A question with its choices; list order is kept as received.
 */
data class WorldRoomSetQuestionResponse(
    // The answers the player can choose from
    @JsonName(name = "choices") val choices: List<WorldRoomSetQuestionChoiceType>,
    
    // The ID of the question
    @JsonName(name = "questionId") val questionId: String,
    
    // The text of the question
    @JsonName(name = "text") val text: String,
)
