/*
 * Holds an error body that pairs a single fixed code with a message.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class BadRequestRoomLiveUsers(
    @Json(name = "code")
    val code: Code,
    @Json(name = "message")
    val message: String
) {
    /**
     * Any code string other than the one listed fails to decode.
     */
    enum class Code(val value: String) {
        @Json(name = "BAD_REQUEST_ROOM_LIVE_USERS")
        BAD_REQUEST_ROOM_LIVE_USERS("BAD_REQUEST_ROOM_LIVE_USERS")
    }
}
