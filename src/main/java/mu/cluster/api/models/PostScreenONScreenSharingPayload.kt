package mu.cluster.api.models

import ff.JsonName

/**
 * The broadcaster id is a required Long with no default.
 */
data class PostScreenONScreenSharingPayload(
    @JsonName(name = "broadcasterAgoraUserId") val broadcasterAgoraUserId: Long
)
