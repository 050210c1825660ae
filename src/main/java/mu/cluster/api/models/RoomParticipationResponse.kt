/*
 * Pairs a participation with the RoomSummary of its room, read from the JSON keys participation
 * and room.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class RoomParticipationResponse(
    @JsonName(name = "participation") val participation: RoomParticipation,
    @JsonName(name = "room") val room: RoomSummary
    )
