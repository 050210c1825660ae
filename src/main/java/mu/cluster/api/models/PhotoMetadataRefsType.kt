/*
 * Links a photo to a room and to the world room set that room belongs to. The set's kind is an
 * enum whose @Json names are the exact JSON strings.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class PhotoMetadataRefsType(

    /* Room Id */
    @Json(name = "roomId")
    val roomId: String,
    /* World Room Set Id */
    @Json(name = "worldRoomSetId")
    val worldRoomSetId: String,
    /* World Room Set Type */
    @Json(name = "worldRoomSetType")
    val worldRoomSetType: WorldRoomSetType

) {

    enum class WorldRoomSetType(val value: String) {

        @Json(name = "World")
        WORLD("World"),
        @Json(name = "Event")
        EVENT("Event"),
        @Json(name = "Craft")
        CRAFT("Craft")

    }

}
