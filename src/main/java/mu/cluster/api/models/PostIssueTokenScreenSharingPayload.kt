/*
 * Moshi JSON payload picking the Agora channel role for screen sharing, limited to the two enum
 * constants.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostIssueTokenScreenSharingPayload(
  @JsonName(name = "agoraChannelRole") val agoraChannelRole:
    AgoraChannelRole,
) {
  /**
   * Each constant's JSON name equals its value string.
   */
  enum class AgoraChannelRole(val value: String) {
    @JsonName(name = "Broadcaster") BROADCASTER("Broadcaster"),
    @JsonName(name = "Audience") AUDIENCE("Audience"),
  }
}
