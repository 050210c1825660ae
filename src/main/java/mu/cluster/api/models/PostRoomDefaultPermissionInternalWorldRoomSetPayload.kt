/*
 * Moshi body that pairs a required use type with optional permission attributes, which default to
 * null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostRoomDefaultPermissionInternalWorldRoomSetPayload(
    @JsonName(name = "useType") val useType: UseType,
    @JsonName(name = "attributes") val attributes: InternalPermissionAttributes? = null
) {
    enum class UseType(val value: String)  {
        @JsonName(name = "arena")
        ARENA("arena"),
        @JsonName(name = "stand")
        STAND("stand"),
        @JsonName(name = "ghost")
        GHOST("ghost"),
        @JsonName(name = "group-viewing")
        GROUP_MINUS_VIEWING("group-viewing"),

    }
}
