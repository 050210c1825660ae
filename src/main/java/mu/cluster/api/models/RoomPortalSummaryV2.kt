/*
 * Moshi model for a room portal summary: id, name, tags, thumbnail, world owner, room-set type and
 * an optional display language. roomServerType and displayUseLanguage carry Kotlin defaults,
 * PUBLIC and null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class RoomPortalSummaryV2(
    @JsonName(name = "id") val id: String,
    @JsonName(name = "name") val name: String,
    @JsonName(name = "roomServerType") val roomServerType: RoomServerType = RoomServerType.PUBLIC,
    @JsonName(name = "tags") val tags: List<String>,
    @JsonName(name = "thumbnailUrl") val thumbnailUrl: String,
    @JsonName(name = "worldOwner") val worldOwner: User,
    @JsonName(name = "worldRoomSetType") val worldRoomSetType: WorldRoomSetType,
    @JsonName(name = "displayUseLanguage") val displayUseLanguage: String? = null
    )
{

    /**
     * Server access kinds whose JSON text, constant name and value are the same upper-case word.
     */
    enum class RoomServerType(val value: String) { 
        @JsonName(name = "PUBLIC")PUBLIC("PUBLIC"),
        @JsonName(name = "PARTY")PARTY("PARTY"),
        @JsonName(name = "PRIVATE")PRIVATE("PRIVATE") 
    }

    /**
     * Room-set kinds map from mixed-case JSON text such as "World" to upper-case constants, unlike
     * RoomServerType.
     */
    enum class WorldRoomSetType(val value: String) { 
        @JsonName(name = "World")WORLD("World"),
        @JsonName(name = "Event")EVENT("Event"),
        @JsonName(name = "Craft")CRAFT("Craft")
    }
}
