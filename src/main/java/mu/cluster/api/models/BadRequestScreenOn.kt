/*
 * Moshi-mapped error body whose type enum allows four values, each read from and written as the
 * JSON string that its value field also holds.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class BadRequestScreenOn(
    @JsonName(name = "detail")
    val detail: String,
    @JsonName(name = "title")
    val title: String,
    @JsonName(name = "type")
    val type: Type,
    @JsonName(name = "status")
    val status: Long? = null,
) {
    enum class Type(val value: String) {
        @JsonName(name = "room_not_exists")
        ROOM_NOT_EXISTS("room_not_exists"),
        @JsonName(name = "room_entry_not_exists")
        ROOM_ENTRY_NOT_EXISTS("room_entry_not_exists"),
        /**
         * This JSON text contains spaces rather than underscores, and it must match exactly to be
         * read.
         */
        @JsonName(name = "file not exists")
        FILE_NOT_EXISTS("file not exists"),
        @JsonName(name = "bad_request_screen")
        BAD_REQUEST_SCREEN("bad_request_screen");
    }
}
