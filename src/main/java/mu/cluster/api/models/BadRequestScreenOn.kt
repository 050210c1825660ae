package mu.cluster.api.models

import json.JsonName

/**
 * Status is optional; type must be one of the four listed values.
 */
data class BadRequestScreenOn(
    @JsonName("detail")
    val detail: String,
    @JsonName("title")
    val title: String,
    @JsonName("type")
    val type: Type,
    @JsonName("status")
    val status: Long? = null,
) {
    enum class Type(val value: String) {
        @JsonName("room_not_exists")
        ROOM_NOT_EXISTS("room_not_exists"),
        @JsonName("room_entry_not_exists")
        ROOM_ENTRY_NOT_EXISTS("room_entry_not_exists"),
        /**
         * This wire value contains spaces, unlike the snake_case siblings; changing the JsonName
         * would stop it matching "file not exists".
         */
        @JsonName("file not exists")
        FILE_NOT_EXISTS("file not exists"),
        @JsonName("bad_request_screen")
        BAD_REQUEST_SCREEN("bad_request_screen");
    }
}
