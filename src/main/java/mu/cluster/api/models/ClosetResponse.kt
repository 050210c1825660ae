package mu.cluster.api.models

import json.JsonName

/**
 * All four fields are required strings, so a missing key has no default to fall back on.
 */
data class ClosetResponse(
    @JsonName("avatarData") val avatarData: String,
    @JsonName("closetId") val closetId: String,
    @JsonName("contentId") val contentId: String,
    @JsonName("name") val name: String
)
