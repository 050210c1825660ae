/*
 * Moshi model of coins spent on a room ticket, naming the ticketing, the room and the world room
 * set.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class UserCoinTransferOutPurchaseTicket(

    @Json(name = "roomName")
    val roomName: String,

    @Json(name = "ticketingName")
    val ticketingName: String,

    @Json(name = "worldRoomSetId")
    val worldRoomSetId: String,

    @Json(name = "worldRoomSetType")
    val worldRoomSetType: WorldRoomSetType

) {

    /**
     * Unlike the paid avatar's set type, this one also lists Craft.
     */
    enum class WorldRoomSetType(val value: String) {

        @Json(name = "World")
        WORLD("World"),

        @Json(name = "Event")
        EVENT("Event"),

        @Json(name = "Craft")
        CRAFT("Craft")
    }
}
