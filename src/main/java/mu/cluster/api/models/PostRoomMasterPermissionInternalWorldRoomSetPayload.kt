/*
 * Moshi body carrying only optional permission attributes, which are null when omitted.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostRoomMasterPermissionInternalWorldRoomSetPayload(
    @JsonName(name = "attributes") val attributes: InternalPermissionAttributes? = null
)
