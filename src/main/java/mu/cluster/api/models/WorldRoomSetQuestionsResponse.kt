package mu.cluster.api.models

import json.JsonName

// Contains the questions of the world room set
data class WorldRoomSetQuestionsResponse(
    // The questions
    @JsonName("questions") val questions: List<WorldRoomSetQuestionResponse>,
)
