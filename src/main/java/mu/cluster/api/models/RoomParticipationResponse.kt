package mu.cluster.api.models

import json.JsonName

/**
 * Pairs one participation record with the summary of the room it belongs to.
 */
data class RoomParticipationResponse(
    @JsonName(name = "participation") val participation: RoomParticipation,
    @JsonName(name = "room") val room: RoomSummary
    )
