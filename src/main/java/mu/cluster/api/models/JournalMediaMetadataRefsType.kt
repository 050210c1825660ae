/*
 * Moshi-mapped reference to a room and its world room set, whose kind is limited to three enum
 * constants.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class JournalMediaMetadataRefsType(
    @Json(name = "roomId")
    val roomId: String,
    @Json(name = "worldRoomSetId")
    val worldRoomSetId: String,
    @Json(name = "worldRoomSetType")
    val worldRoomSetType: WorldRoomSetType,
) {
    enum class WorldRoomSetType(val value: String) {
        @Json(name = "World")
        WORLD("World"),
        @Json(name = "Event")
        EVENT("Event"),
        @Json(name = "Craft")
        CRAFT("Craft"),
    }
}
