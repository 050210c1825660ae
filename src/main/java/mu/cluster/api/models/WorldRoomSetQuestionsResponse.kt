package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

// Contains the questions of the world room set
data class WorldRoomSetQuestionsResponse(
    // The questions
    @JsonName(name = "questions") val questions: List<WorldRoomSetQuestionResponse>,
)
