/*
 * Describes one avatar's visual entry as decoded from JSON by Moshi. Each property is bound to the
 * JSON key of the same name, and the three nested enums turn fixed strings into typed constants.
 * Only avatarUrl is nullable.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class AvatarVisual(
    @JsonName(name = "displayName") val displayName: String,
    @JsonName(name = "entryId") val entryId: String,
    @JsonName(name = "hasUGC") val hasUGC: Boolean,
    @JsonName(name = "isDeleted") val isDeleted: Boolean,
    @JsonName(name = "permissionType") val permissionType: PermissionType,
    @JsonName(name = "photoUrl") val photoUrl: String,
    @JsonName(name = "spawnType") val spawnType: SpawnType,
    @JsonName(name = "trackingPoint") val trackingPoint: Int,
    @JsonName(name = "userId") val userId: String,
    @JsonName(name = "username") val username: String,
    @JsonName(name = "visualType") val visualType: VisualType,
    @JsonName(name = "avatarUrl") val avatarUrl: String? = null
) {
    enum class PermissionType(val value: String) {
        @JsonName(name = "None")
        NONE("None"),
        @JsonName(name = "Performer")
        PERFORMER("Performer");
    }

    enum class SpawnType(val value: String) {
        @JsonName(name = "Entrance")
        ENTRANCE("Entrance"),
        @JsonName(name = "OnStage1")
        ON_STAGE1("OnStage1");
    }

    enum class VisualType(val value: String) {
        @JsonName(name = "UserGenerated")
        USER_GENERATED("UserGenerated"),
        @JsonName(name = "Default")
        DEFAULT("Default"),
        @JsonName(name = "Invisible")
        INVISIBLE("Invisible");
    }
}
