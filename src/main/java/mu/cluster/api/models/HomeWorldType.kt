/*
 * Pairs a world room set id with its type; Moshi maps the JSON strings World, Event and Craft to
 * the enum constants.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class HomeWorldType(
    @Json(name = "worldRoomSetId") val worldRoomSetId: String,
    @Json(name = "worldRoomSetType") val worldRoomSetType: WorldRoomSetType
) {
    enum class WorldRoomSetType(val value: String) {
        @Json(name = "World") WORLD("World"),
        @Json(name = "Event") EVENT("Event"),
        @Json(name = "Craft") CRAFT("Craft")
    }
}
