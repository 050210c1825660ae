/*
 * Holds the optional references an inbox item can carry; every property is nullable and defaults
 * to null, and each JsonName annotation maps it to the JSON key of the same name.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class InboxComponentsType(
    @JsonName(name = "eventWorldRoomSetId") val eventWorldRoomSetId: String? = null,
    @JsonName(name = "journalId") val journalId: String? = null,
    @JsonName(name = "missionId") val missionId: String? = null,
    @JsonName(name = "spaceId") val spaceId: String? = null,
    @JsonName(name = "totalUserCount") val totalUserCount: Long? = null,
    @JsonName(name = "userIds") val userIds: List<String>? = null,
    @JsonName(name = "worldWorldRoomSetId") val worldWorldRoomSetId: String? = null
)
