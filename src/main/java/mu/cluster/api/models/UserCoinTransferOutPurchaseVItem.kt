/*
 * Moshi model of coins spent on a virtual item, naming the room by id and name; it has no set type
 * field.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class UserCoinTransferOutPurchaseVItem(

    @Json(name = "roomId")
    val roomId: String,

    @Json(name = "roomName")
    val roomName: String,

    @Json(name = "vitemName")
    val vitemName: String,

    @Json(name = "worldRoomSetId")
    val worldRoomSetId: String

)
