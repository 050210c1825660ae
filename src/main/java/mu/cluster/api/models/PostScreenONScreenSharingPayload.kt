/*
 * Screen-sharing body carrying one required broadcaster user ID as a Long.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostScreenONScreenSharingPayload(
    @JsonName(name = "broadcasterAgoraUserId") val broadcasterAgoraUserId: Long
)
