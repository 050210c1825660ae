/*
 * Moshi-mapped request body carrying one required, non-null choiceId string.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostAnswerQuestionWorldRoomSetPayload(
    @JsonName(name = "choiceId")
    val choiceId: String,
)
