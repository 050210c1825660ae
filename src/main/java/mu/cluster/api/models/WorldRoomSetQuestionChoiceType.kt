package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * One answer choice; voteShare is a string, not a number, unlike voteCount.
 */
data class WorldRoomSetQuestionChoiceType(
    // The ID of the answer
    @JsonName(name = "choiceId") val choiceId: String,
    
    // The text of the answer
    @JsonName(name = "text") val text: String,
    
    // The number of votes
    @JsonName(name = "voteCount") val voteCount: Long,
    
    // The share of votes for this answer
    @JsonName(name = "voteShare") val voteShare: String,
)
