/*
 * Body setting one user's permission: userID is required, while attributes are optional and null
 * by default.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostRoomUserPermissionInternalWorldRoomSetPayload(
    @JsonName(name = "userID") val userID: String,
    @JsonName(name = "attributes") val attributes: InternalPermissionAttributes? = null
)
