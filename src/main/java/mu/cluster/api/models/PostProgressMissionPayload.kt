package mu.cluster.api.models

import json.JsonName

/**
 * skipUserMissionProgressUpdate defaults to false when left out.
 */
data class PostProgressMissionPayload(
  @JsonName(name = "missions")
  val missions: List<MissionProgress>,
  @JsonName(name = "skipUserMissionProgressUpdate")
  val skipUserMissionProgressUpdate: Boolean? = false,
)
