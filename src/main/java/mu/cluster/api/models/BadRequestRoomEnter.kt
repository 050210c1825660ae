/*
 * Holds an error body that pairs a message with one of four fixed codes.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class BadRequestRoomEnter(
    @Json(name = "code")
    val code: Code,
    @Json(name = "message")
    val message: String
) {
    /**
     * The constant names drop the BAD_REQUEST_ROOM_ prefix, but each Json name and value keeps the
     * full wire string. Decoding matches on the Json name, so renaming a constant is harmless,
     * while editing a Json name breaks it.
     */
    enum class Code(val value: String) {
        @Json(name = "BAD_REQUEST_ROOM_ENTER")
        ENTER("BAD_REQUEST_ROOM_ENTER"),

        @Json(name = "BAD_REQUEST_ROOM_ENTER_ROOM_BANNED")
        ENTER_ROOM_BANNED("BAD_REQUEST_ROOM_ENTER_ROOM_BANNED"),

        @Json(name = "BAD_REQUEST_ROOM_ENTER_ROOM_DISCARDED")
        ENTER_ROOM_DISCARDED("BAD_REQUEST_ROOM_ENTER_ROOM_DISCARDED"),

        @Json(name = "BAD_REQUEST_ROOM_ENTER_ROOM_ENTRY_COUNT_EXCEEDED")
        ENTER_ROOM_ENTRY_COUNT_EXCEEDED("BAD_REQUEST_ROOM_ENTER_ROOM_ENTRY_COUNT_EXCEEDED")
    }
}
