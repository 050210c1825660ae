package mu.cluster.api.models

import json.JsonName

/**
 * Both values are required; a response missing either key cannot build this.
 */
data class ScreenSharingTokenResponse(
    @JsonName("agoraChannelName") val agoraChannelName: String,
    @JsonName("agoraToken") val agoraToken: String,
)
