/*
 * Request body reporting mission progress; skipUserMissionProgressUpdate defaults to false but
 * accepts null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostProgressMissionPayload(
  @JsonName(name = "missions")
  val missions: List<MissionProgress>,
  @JsonName(name = "skipUserMissionProgressUpdate")
  val skipUserMissionProgressUpdate: Boolean? = false,
)
