package mu.cluster.api.models

import json.JsonName

/**
 * All eight limits are required, so every edit must resend each people and server capacity for the
 * arena, ghost, hidden and stand pools.
 */
data class PostEditCapacityInternalWorldRoomSetPayload(
  @JsonName("arenaPeopleCapacity") val arenaPeopleCapacity: Long,
  @JsonName("arenaServerCapacity") val arenaServerCapacity: Long,
  @JsonName("ghostPeopleCapacity") val ghostPeopleCapacity: Long,
  @JsonName("ghostServerCapacity") val ghostServerCapacity: Long,
  @JsonName("hiddenPeopleCapacity") val hiddenPeopleCapacity: Long,
  @JsonName("hiddenServerCapacity") val hiddenServerCapacity: Long,
  @JsonName("standPeopleCapacity") val standPeopleCapacity: Long,
  @JsonName("standServerCapacity") val standServerCapacity: Long,
)
