/*
 * Moshi model of coins spent on a paid in-room avatar, naming the avatar, the room and the world
 * room set that owns it.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class UserCoinTransferOutPurchaseInroomPaidAvatar(

    @Json(name = "paidAvatarName")
    val paidAvatarName: String,

    @Json(name = "roomName")
    val roomName: String,

    @Json(name = "worldRoomSetId")
    val worldRoomSetId: String,

    @Json(name = "worldRoomSetType")
    val worldRoomSetType: WorldRoomSetType

) {

    enum class WorldRoomSetType(val value: String) {

        @Json(name = "World")
        WORLD("World"),

        @Json(name = "Event")
        EVENT("Event")
    }
}
