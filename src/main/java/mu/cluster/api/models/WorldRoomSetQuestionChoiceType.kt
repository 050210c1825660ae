package mu.cluster.api.models

import json.JsonName

/**
 * One answer choice; voteShare is a string, not a number, unlike voteCount.
 */
data class WorldRoomSetQuestionChoiceType(
    // The ID of the answer
    @JsonName("choiceId") val choiceId: String,
    
    // The text of the answer
    @JsonName("text") val text: String,
    
    // The number of votes
    @JsonName("voteCount") val voteCount: Long,
    
    // The share of votes for this answer
    @JsonName("voteShare") val voteShare: String,
)
