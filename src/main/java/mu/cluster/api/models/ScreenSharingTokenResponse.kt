/*
 * Moshi model holding the agoraChannelName and agoraToken strings for screen sharing.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ScreenSharingTokenResponse(
    @JsonName(name = "agoraChannelName") val agoraChannelName: String,
    @JsonName(name = "agoraToken") val agoraToken: String,
)
