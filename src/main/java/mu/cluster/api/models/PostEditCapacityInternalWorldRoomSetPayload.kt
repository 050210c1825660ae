/*
 * Sends people and server capacities for four kinds: arena, ghost, hidden and stand.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * Each JSON key matches its Kotlin property name exactly, so renaming a property alone keeps the
 * JSON key unchanged.
 */
data class PostEditCapacityInternalWorldRoomSetPayload(
  @JsonName(name = "arenaPeopleCapacity") val arenaPeopleCapacity: Long,
  @JsonName(name = "arenaServerCapacity") val arenaServerCapacity: Long,
  @JsonName(name = "ghostPeopleCapacity") val ghostPeopleCapacity: Long,
  @JsonName(name = "ghostServerCapacity") val ghostServerCapacity: Long,
  @JsonName(name = "hiddenPeopleCapacity") val hiddenPeopleCapacity: Long,
  @JsonName(name = "hiddenServerCapacity") val hiddenServerCapacity: Long,
  @JsonName(name = "standPeopleCapacity") val standPeopleCapacity: Long,
  @JsonName(name = "standServerCapacity") val standServerCapacity: Long,
)
