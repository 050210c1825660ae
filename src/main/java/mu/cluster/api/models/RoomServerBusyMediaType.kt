/*
 * JSON error body for a busy room server, with required detail and title and an optional status.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class RoomServerBusyMediaType(
    @p_2(name = "detail")
    val detail: String,

    @p_2(name = "title")
    val title: String,

    @p_2(name = "type")
    val type: Type,

    @p_2(name = "status")
    val status: Long? = null
) {
    /**
     * Only one constant exists, so room_server_busy is the only type string that maps here.
     */
    enum class Type(val value: String) {
        @p_2(name = "room_server_busy")
        ROOM_SERVER_BUSY("room_server_busy");
    }
}
