package mu.cluster.api.models

import json.JsonName

/**
 * Uses code and message instead of the detail/title/type/status shape of the sibling errors.
 */
data class BadRequestRoomUpdate(
    @JsonName("code")
    val code: Code,
    @JsonName("message")
    val message: String,
) {
    enum class Code(val value: String) {
        @JsonName("BAD_REQUEST_ROOM_UPDATE")
        BAD_REQUEST_ROOM_UPDATE("BAD_REQUEST_ROOM_UPDATE");
    }
}
