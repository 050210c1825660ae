/*
 * Describes how an avatar enters a room: a required spawn type, plus an optional avatar URL and an
 * optional default avatar type.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class RoomAvatar (

    @JsonName(name = "spawnType")
    val spawnType: SpawnType,

    @JsonName(name = "avatarUrl")
    val avatarUrl: String? = null,

    @JsonName(name = "defaultAvatarType")
    val defaultAvatarType: DefaultAvatarType? = null

) {

    enum class DefaultAvatarType(val value: String) {
        @JsonName(name = "Boxy") BOXY("Boxy"),
        @JsonName(name = "EbiBoxy") EBI_BOXY("EbiBoxy")
    }

    enum class SpawnType(val value: String) {
        @JsonName(name = "Entrance") ENTRANCE("Entrance"),
        @JsonName(name = "OnStage1") ON_STAGE1("OnStage1")
    }
}
